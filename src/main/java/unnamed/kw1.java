package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Node setter (X, Updater.set), clickable (E), rememberScrollState (V), the link icon (L), a loading
 * skeleton block (g) and the placeholder panel for empty and error states (i).
 */
public final class kw1 {
    /** The skeleton blocks' fill while content loads. */
    public static final long SKELETON_COLOR = 0xFFF1E6DD00000000L;

    private kw1() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void X(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Modifier.clickable; the shape is the one the caller clips the result with. */
    public static Modifier E(Modifier modifier, Function0 onClick, Object interactionSource, Shape shape, int defaults) {
        return ComposeBridges.clickable(modifier, onClick);
    }

    public static ImageVector L() {
        return ShareKt.getShare(Icons.Rounded.INSTANCE);
    }

    public static ScrollState V(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** A block in the skeleton colour, clipped to shape (rounded 12 when none is given). */
    public static void g(int changed, int defaults, Composer composer, Modifier modifier, Shape shape) {
        Shape blockShape = shape == null ? aj0.a : shape;
        BoxKt.Box(ComposeBridges.background(ClipKt.clip(modifier, blockShape), SKELETON_COLOR, blockShape), composer, 0);
    }

    /** The placeholder panel (PlaceholderPanelKt.PlaceholderPanel) with the tree's argument order. */
    public static void i(PlaceholderKind kind, Modifier modifier, Function0 onRetry, ImageVector icon, String message, String title, String subtitle, String actionLabel, Function0 onAction, boolean loading, String retryLabel, Object extra, boolean compact, Object extra2, Object extra3, Object extra4, Composer composer, int changed, int changed1, int defaults) {
        PlaceholderPanelKt.PlaceholderPanel(kind, modifier == null ? Modifier.Companion : modifier, onRetry, icon, title, subtitle, actionLabel, onAction, compact, composer, 0);
    }
}
