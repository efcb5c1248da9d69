package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** Arrangements and the clip modifier, as the link-import screen and the stacked bar chart name them. */
public final class LayoutKit {
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();

    private LayoutKit() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * The outlined input (AuthFormUi.outlinedInput): value, change callback, label (bit 4 of defaults: none),
     * placeholder and error line; the remaining slots are left to the input's own defaults.
     */
    public static void OutlinedInput(String value, Function1 onValueChange, String label, String placeholder, String error, Object leadingIcon, boolean password, boolean readOnly, int imeAction, Object onDone, Object modifier, Object trailing, Composer composer, int changed, int changed1, int defaults) {
        AuthFormUi.outlinedInput(value == null ? "" : value, onValueChange, (defaults & 4) != 0 ? null : label, placeholder, error, password, null, Modifier.Companion, composer, 0);
    }
}
