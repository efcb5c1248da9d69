package unnamed;

import androidx.compose.runtime.Composer;

/** Koin's default CreationExtras of a ViewModelStoreOwner (n73.a). */
public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    public static CreationExtras of(ViewModelOwner owner, Composer composer) {
        return new CreationExtras(n73.a(owner.value, composer));
    }

    /** Koin's current scope in the composition (w91.a), under the recipe list's name. */
    public static ScopeHandle current(Composer composer) {
        return new ScopeHandle(w91.a(composer));
    }
}
