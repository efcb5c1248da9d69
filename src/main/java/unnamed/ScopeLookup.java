/*
 * Returns the composition's Koin Scope as it is, while ScopeLocator wraps the same lookup in a
 * DependencyScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.core.scope.Scope;

/** Koin's currentKoinScope (see w91). */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static Scope current(Composer composer) {
        return w91.a(composer);
    }
}
