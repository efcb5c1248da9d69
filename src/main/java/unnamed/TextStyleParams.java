package unnamed;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

/**
 * What a paragraph is measured from (Compose's ParagraphIntrinsics inputs): the text, its style, the span
 * styles and placeholders inside it, the font resolver and the density.
 */
public final class TextStyleParams {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontFamilyResolver fontResolver;
    public final DensityScope density;

    public TextStyleParams(String text, TextStyle style, List spanStyles, List placeholders, FontFamilyResolver fontResolver,
            DensityScope density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
