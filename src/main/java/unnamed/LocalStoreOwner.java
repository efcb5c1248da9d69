/*
 * Same lookup as LocalOwners, but the owner found is wrapped in a StoreOwner, and a missing owner
 * yields null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current (xg1.a). */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static StoreOwner current(Composer composer) {
        ViewModelStoreOwner owner = xg1.a(composer);
        return owner == null ? null : new StoreOwner(owner);
    }
}
