package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** The Material theme's shapes of the composition (MaterialTheme.shapes), as the dialog surface reads them. */
public final class ThemeShapes {
    public final ThemeShape largeShape;

    public ThemeShapes(ThemeShape largeShape) {
        this.largeShape = largeShape;
    }

    public static ThemeShapes current(Composer composer) {
        return new ThemeShapes(new ThemeShape(MaterialTheme.INSTANCE.getShapes(composer, 0).getLarge()));
    }
}
