package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.core.scope.Scope;

/** The Koin scope of the composition (w91.a). */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static Scope currentScope(Composer composer) {
        return w91.a(composer);
    }
}
