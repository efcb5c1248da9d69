package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A float held in a Compose snapshot state, read and set by the nodes that draw from it. */
public final class AnimatableFloat {
    private final MutableFloatState state;

    public AnimatableFloat(float initialValue) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialValue);
    }

    public float getValue() {
        return this.state.getFloatValue();
    }

    public void setValue(float value) {
        this.state.setFloatValue(value);
    }
}
