package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * material3 Text with the arguments the tree passes (fontStyle, fontFamily, textAlign and
 * onTextLayout are left out). defaults has Text's own bit per parameter: 2 modifier, 4 color, 8
 * fontSize, 0x20 fontWeight, 0x80 letterSpacing, 0x100 textDecoration, 0x400 lineHeight, 0x800
 * overflow, 0x1000 softWrap, 0x2000 maxLines, 0x4000 minLines.
 */
public final class iz2 {
    /** Color.Unspecified and TextUnit.Unspecified, packed. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    private iz2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (defaults & 0x20) != 0 ? null : fontWeight,
                (defaults & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (defaults & 0x100) != 0 ? null : textDecoration,
                null,
                (defaults & 0x400) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                (defaults & 0x800) != 0 ? 1 : overflow,
                (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x4000) != 0 ? 1 : minLines,
                style, composer, 0, 0);
    }
}
