/*
 * Wraps the composition's current view-model store owner in a ViewModelOwner, or returns null when
 * none is provided.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current (xg1.a); null when none is provided. */
public final class LocalOwners {
    private LocalOwners() {
    }

    public static ViewModelOwner current(Composer composer) {
        ViewModelStoreOwner owner = xg1.a(composer);
        return owner == null ? null : new ViewModelOwner(owner);
    }
}
