package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** The Material colour scheme of the composition (MaterialTheme.colorScheme), as the dialog surface reads it. */
public final class PaletteLocal {
    private PaletteLocal() {
    }

    /** colorScheme.surface, packed. */
    public static long surface(Composer composer) {
        return ComposeBridges.packed(ColorSchemeBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
    }

    /** contentColorFor(color): the scheme's colour for content on [containerColor], packed. */
    public static long contentColorFor(long containerColor, Composer composer) {
        return ColorSchemeBridges.contentColorFor(containerColor, MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }
}
