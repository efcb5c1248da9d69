package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The composition local of the current lifecycle owner (LocalLifecycleOwner). */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal<LifecycleOwner> current = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LifecycleLocals() {
    }
}
