package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/** listOf over an array (S), the photo-import icon (N), the app's primary button (p) and launch (Q). */
public final class nt {
    private nt() {
    }

    public static List S(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ImageVector N() {
        return FaceKt.getFace(Icons.Rounded.INSTANCE);
    }

    /**
     * The primary button: label and trailing icon. Bit 2 of defaults leaves out the modifier and bit
     * 3 keeps the button enabled; the colour and flag slots the home screen leaves to defaults are
     * not used.
     */
    public static void p(String label, Function0 onClick, Modifier modifier, boolean enabled, long containerColor, long contentColor, boolean loading, boolean fillWidth, ImageVector trailingIcon, Composer composer, int changed, int defaults) {
        PlaceholderPanelKt.PrimaryButton(label, onClick, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 8) != 0 || enabled, trailingIcon, composer, 0);
    }

    /** launch with the compiler's default mask (Builders.launch). */
    public static kotlinx.coroutines.Job Q(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return Builders.launch(scope, context, start, block, mask);
    }
}
