package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime functions that the tree's composable lambdas call through one class. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    /** The changed flags a restart block passes on (RecomposeScopeImplKt.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
