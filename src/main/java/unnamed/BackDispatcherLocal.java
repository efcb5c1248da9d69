package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

/** LocalOnBackPressedDispatcherOwner.current. */
public final class BackDispatcherLocal {
    private BackDispatcherLocal() {
    }

    /** The composition's back-press dispatcher owner, or null when none is provided. */
    public static StateChangeResult current(Composer composer) {
        OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
        return owner != null ? new StateChangeResult(owner) : null;
    }
}
