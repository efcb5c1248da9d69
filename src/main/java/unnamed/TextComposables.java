/*
 * Passes every argument, flags included, to TextViews.text unchanged. Only fontWeight is cast to
 * FontWeightSpec and textDecoration to TextAlignment, so a non-null value of another type throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The feedback dialog's Text: the same 17-slot Text as {@link TextViews}. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, (FontWeightSpec) fontWeight, letterSpacing, (TextAlignment) textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
