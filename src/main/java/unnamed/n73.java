/*
 * Gives Compose code Koin's default creation extras for a view-model store owner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.viewmodel.CreationExtrasExtKt;

/** Koin's default CreationExtras for a view-model owner. */
public final class n73 {
    private n73() {
    }

    public static CreationExtras a(ViewModelStoreOwner owner, Composer composer) {
        // The extras are computed again on each call and are not remembered.
        return CreationExtrasExtKt.defaultExtras(owner);
    }
}
