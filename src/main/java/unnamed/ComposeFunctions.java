package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon for an ImageVector, tinted (v01.a), as the avoidance screen names it. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        v01.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same for the tree's ImageVector holders. */
    public static void icon(IconImage icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        icon(icon.value, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3 Icon for a Painter, tinted: the composable that ComposeInvoker restarts. */
    public static void showContent(Scope painter, String contentDescription, ContentModel modifier, long tint, Composer composer, int changed) {
        ComposeInvokerBridges.painterIcon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
