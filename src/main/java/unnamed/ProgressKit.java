package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's indeterminate circular progress indicator; a null modifier is the empty one. */
public final class ProgressKit {
    private ProgressKit() {
    }

    public static void Spinner(Modifier modifier, Composer composer, int changed) {
        ComposeBridges.spinner(modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
