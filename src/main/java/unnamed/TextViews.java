package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * material3 Text with the chat screen's arguments (like iz2.b, with textAlign in textDecoration's place). defaults has
 * Text's own bit per parameter: 2 modifier, 4 color, 8 fontSize, 0x20 fontWeight, 0x80 letterSpacing, 0x200 textAlign,
 * 0x400 lineHeight, 0x800 overflow, 0x1000 softWrap, 0x2000 maxLines, 0x4000 minLines.
 */
public final class TextViews {
    /** Color.Unspecified and TextUnit.Unspecified, packed. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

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

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : UiModifier.unwrap(modifier),
                (defaults & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (defaults & 0x20) != 0 || fontWeight == null ? null : fontWeight.value,
                (defaults & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                null,
                (defaults & 0x200) != 0 || textAlign == null ? null : ComposeBridges.textAlign(textAlign.value),
                (defaults & 0x400) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                (defaults & 0x800) != 0 ? 1 : overflow,
                (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x4000) != 0 ? 1 : minLines,
                style.value, composer, 0, 0);
    }

    /** material3 Text for an annotated string in [color] and [style] (the record's labelled notes). */
    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        RecordScreenBridges.recordAnnotatedText(text.text, modifier == null ? Modifier.Companion : UiModifier.unwrap(modifier), color, style.value, composer, 0);
    }
}
