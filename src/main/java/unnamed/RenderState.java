/*
 * Pairs an interaction source with a snapshot integer state that starts at 0, so composition that
 * reads it sees its updates.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class RenderState {
    public final MutableIntState cache;
    public final MutableInteractionSource owner;

    public RenderState(MutableInteractionSource importManager) {
        this.owner = importManager;
        this.cache = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
