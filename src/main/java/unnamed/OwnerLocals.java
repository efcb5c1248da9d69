/*
 * Hands composable code the current ViewModelStoreOwner by passing the composer straight through
 * to xg1.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current (see xg1). */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return xg1.a(composer);
    }
}
