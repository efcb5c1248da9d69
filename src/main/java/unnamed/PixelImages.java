package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Draws a drawable resource as an Image of a given size (for DrawUtils.PixelImage, which Kotlin can't compose from). */
public final class PixelImages {
    private PixelImages() {
    }

    public static void draw(int resId, float size, Modifier modifier, Composer composer) {
        ImageKt.Image(PainterResources_androidKt.painterResource(resId, composer, 0), null, ComposeBridges.size(modifier, size), null, null, 1.0F, null, composer, 48, 24);
    }
}
