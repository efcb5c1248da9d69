/*
 * Applies Text's defaults mask here rather than in Compose: each set bit swaps its argument for
 * the Unspecified value or Text's usual default. The resolved values then go to
 * ComposeBridges.text with zero flags.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3 Text in the shape the link-import screen and the stacked bar chart call it: the seventh
 * argument is a TextAlignment (or a boxed TextAlign). The defaults mask is Text's own (17 slots).
 */
public final class TextKit {
    /** Color.Unspecified and TextUnit.Unspecified, packed. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    /**
     * material3's LocalTextStyle, exposed for callers that read the current text style.
     */
    public static final ProvidableCompositionLocal<TextStyle> localTextStyle = TextKt.getLocalTextStyle();

    private TextKit() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Bit 0x2 (or a null modifier) gives Modifier.Companion, 0x4 the unspecified colour, and
        // 0x8, 0x80 and 0x400 the unspecified unit for size, spacing and line height. 0x20 nulls
        // the weight; 0x200 nulls the alignment, otherwise a TextAlignment is converted by its
        // value and any other object passes as is. 0x800 gives overflow 1, 0x1000 forces softWrap
        // true, 0x2000 gives unlimited lines and 0x4000 one minimum line. For example, defaults
        // 0x2004 yields the unspecified colour and Integer.MAX_VALUE lines. The slot before
        // alignment is always null.
        ComposeBridges.text(text,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (defaults & 0x20) != 0 ? null : fontWeight,
                (defaults & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                null,
                (defaults & 0x200) != 0 ? null : textAlign instanceof TextAlignment ? ComposeBridges.textAlign(((TextAlignment) textAlign).value) : textAlign,
                (defaults & 0x400) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                (defaults & 0x800) != 0 ? 1 : overflow,
                (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x4000) != 0 ? 1 : minLines,
                style, composer, 0, 0);
    }
}
