/*
 * Draws a tinted ImageVector through ComposeBridges.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon for an ImageVector, tinted (see v01). */
public final class IconKit {
    private IconKit() {
    }

    /**
     * The changed and defaults arguments are not passed on; the bridge always gets 0 as its flags.
     */
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeBridges.icon(icon, contentDescription, modifier, tint, composer, 0);
    }
}
