package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Reads a state's current value (the calculation of a state derived from it). */
public final class StateReader implements Function0<Object> {
    public final State<?> state;
    public final int kind;

    public StateReader(State<?> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
