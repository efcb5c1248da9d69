package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags helper of Compose's runtime under the tree's name. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** Compose's updateChangedFlags: the flags a restart block passes on when it calls its composable again. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
