package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * A number held in Compose snapshot state (mutableFloatStateOf): composables that read it recompose when it is
 * set. Read as a float, or as a whole index (the frame strip's current frame).
 */
public final class FloatHolder {
    public final MutableFloatState state;

    public FloatHolder(float initial) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    public int getIntValue() {
        return (int) state.getFloatValue();
    }

    public void setIndex(int index) {
        state.setFloatValue(index);
    }
}
