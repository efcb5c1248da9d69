/*
 * Hands a view-model owner and composer unchanged to n73.a and returns its creation extras.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Koin's defaultExtras for a ViewModelStoreOwner (see n73). */
public final class ExtrasLookup {
    /**
     * The private constructor keeps the class static-only.
     */
    private ExtrasLookup() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner, Composer composer) {
        return n73.a(owner, composer);
    }
}
