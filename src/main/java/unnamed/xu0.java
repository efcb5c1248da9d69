package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The hero badge's icon (N) and the pixel sprite (j, PixelArt.sprite). */
public final class xu0 {
    private xu0() {
    }

    public static ImageVector N() {
        return InfoKt.getInfo(Icons.Rounded.INSTANCE);
    }

    public static void j(Asset asset, float size, Modifier modifier, boolean flip, Function0 onClick, long tint, boolean animate, List frames, Composer composer, int changed, int defaults) {
        PixelArt.sprite(asset, size, modifier, flip, onClick, tint, animate, frames, composer, changed, defaults);
    }
}
