package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The app's remote images: Coil loads [url] into a cropped image of the modifier's size. */
public final class RemoteImages {
    private RemoteImages() {
    }

    /** The image at [url]; [kind] is its size class, [placeholder] and [fallbackRes] are left to Coil's defaults. */
    public static void remoteImage(String url, String contentDescription, Modifier modifier, int fallbackRes, Object placeholder,
            ImageKind kind, Composer composer, int changed, int defaults) {
        ImageBridges.remoteImage(url, contentDescription, modifier, composer, 0);
    }
}
