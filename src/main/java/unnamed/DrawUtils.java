package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Dark theme (isDarkTheme), a pixel sprite (PixelText, PixelArt.sprite) and a pixel image from a drawable (PixelImage). */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static void PixelText(Asset asset, float size, Modifier modifier, boolean flip, Function0 onClick, long tint, boolean animate, List frames, Composer composer, int changed, int defaults) {
        PixelArt.sprite(asset, size, modifier, flip, onClick, tint, animate, frames, composer, changed, defaults);
    }

    /** The drawable resId at size dp square; the other arguments are left at their defaults by the splash. */
    public static void PixelImage(int resId, float size, Modifier modifier, long tint, boolean flip, Object colorFilter, float alpha, Object onClick, float offsetX, float offsetY, float rotation, Composer composer, int changed, int defaults) {
        ImageKt.Image(PainterResources_androidKt.painterResource(resId, composer, 0), null, ComposeBridges.size(modifier, size), null, null, 1.0F, null, composer, 48, 0);
    }
}
