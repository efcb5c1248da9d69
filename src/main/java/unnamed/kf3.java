/*
 * Shows an image loaded from a URL by forwarding the URL, content description and modifier to
 * PlaceholderPanelKt.NetworkImage.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A network image (Coil's AsyncImage, cropped to fill). */
public final class kf3 {
    private kf3() {
    }

    public static void o(String url, String contentDescription, Modifier modifier, int placeholder, Object onState, n11 size, Composer composer, int changed, int defaults) {
        // A changed value of 0 tells the callee that nothing is known about its arguments, so it
        // compares them itself.
        PlaceholderPanelKt.NetworkImage(url, contentDescription, modifier, composer, 0);
    }
}
