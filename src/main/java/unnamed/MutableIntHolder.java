/*
 * Holds one Compose snapshot int state created from a starting value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** An int state (mutableIntStateOf). */
public final class MutableIntHolder {
    public final MutableIntState state;

    public MutableIntHolder(int value) {
        // Writes to this state recompose its readers.
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
