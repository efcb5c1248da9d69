/*
 * Draws a VectorImage's held image as a tinted icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 Icon of a VectorImage (ComposeBridges.icon). */
public final class Icons {
    private Icons() {
    }

    public static void icon(VectorImage image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The modifier is unwrapped before the bridge call, and 0 replaces the caller's flags.
        ComposeBridges.icon(image.value, contentDescription, UiModifier.unwrap(modifier), tint, composer, 0);
    }
}
