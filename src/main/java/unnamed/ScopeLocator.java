package unnamed;

import androidx.compose.runtime.Composer;

/** The current Koin scope of the composition (koin-compose's currentKoinScope). */
public final class ScopeLocator {
    private ScopeLocator() {
    }

    public static DependencyScope currentScope(Composer composer) {
        return new DependencyScope(w91.a(composer));
    }
}
