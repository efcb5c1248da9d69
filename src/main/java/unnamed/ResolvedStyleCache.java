package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * A text style resolved for a layout direction, with the density and font resolver it was resolved for
 * (Compose's cached min-lines/text-field size inputs); last is the most recently made one.
 */
public final class ResolvedStyleCache {
    public static ResolvedStyleCache last;

    public final LayoutDirectionValue direction;
    public final TextStyle style;
    public final DensityValues densityValues;
    public final FontFamilyResolver fontResolver;

    public ResolvedStyleCache(LayoutDirectionValue direction, TextStyle style, DensityValues densityValues, FontFamilyResolver fontResolver) {
        this.direction = direction;
        this.style = style;
        this.densityValues = densityValues;
        this.fontResolver = fontResolver;
    }
}
