package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * NavHost: the navigator from the start route with the four transitions (functions of the transition scope;
     * null: navigation's defaults) and the graph the builder registers; the modifier and route are the defaults.
     */
    public static void e(androidx.navigation.NavHostController navigator, String startRoute, Object modifier, Object route,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 builder, Composer composer, int changed) {
        NavShell.NavHostWithTransitions(navigator, startRoute, enter, exit, popEnter, popExit, builder, composer, 0);
    }
}
