package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 Icon (v01.a) for the tree's IconImage; Java users of the library's Icons import it by name. */
public final class Icons {
    private Icons() {
    }

    public static void icon(IconImage icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        v01.a(icon.vector, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, composer, 0, defaults);
    }
}
