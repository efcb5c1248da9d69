package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import unnamed.jtypes.TextStyleSpec;

/** Text composables with the tree's 17-slot argument order (iz2.b), the style and weight unwrapped. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        iz2.b(text, modifier, color, fontSize, TextWeight.real(fontWeight), letterSpacing, (TextDecoration) textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style.style, composer, changed, changed1, defaults);
    }

    /** material3 Text for an annotated string in [color] and [style]. */
    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        RecordScreenBridges.recordAnnotatedText(text.text, modifier == null ? Modifier.Companion : modifier, color, style.style, composer, 0);
    }
}
