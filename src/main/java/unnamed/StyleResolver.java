package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

/** TextStyle.resolveDefaults: every unset attribute of the style filled with its default for the direction. */
public final class StyleResolver {
    private StyleResolver() {
    }

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirectionValue direction) {
        return TextStyleKt.resolveDefaults(style, direction.direction);
    }
}
