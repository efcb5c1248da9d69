package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** material3 Text as the app's cards, chips and charts call it (the same arguments and default mask as {@link iz2#b}). */
public final class TextViews {
    private TextViews() {
    }

    /** Text(...); [fontWeight] is a FontWeight or a {@link TextAlignSpec} holding one. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        FontWeight weight = fontWeight instanceof TextAlignSpec ? ((TextAlignSpec) fontWeight).weight : (FontWeight) fontWeight;
        iz2.b(text, modifier, color, fontSize, weight, letterSpacing, (TextDecoration) textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
