package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Koin's default CreationExtras for a view-model owner (n73.a). */
public final class ExtrasFactory {
    private ExtrasFactory() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner, Composer composer) {
        return n73.a(owner, composer);
    }
}
