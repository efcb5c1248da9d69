package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Icon for the app's hand-built icons. */
public final class IconView {
    private IconView() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); the flags are the caller's, so Icon compares its arguments itself. */
    public static void icon(ImageVectorHolder icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        ComposeBridges.icon(icon.imageVector, contentDescription, modifier, tint, composer, 0);
    }
}
