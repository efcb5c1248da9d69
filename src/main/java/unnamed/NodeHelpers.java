package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set's Int half for the composite key hash (yt.u). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int value, Composer composer, int applied, NodeSetter setter) {
        yt.u(value, composer, applied, setter);
    }
}
