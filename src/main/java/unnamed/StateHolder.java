package unnamed;

import androidx.compose.runtime.State;

/**
 * A Compose State as the tree holds it (the remembered latest callback of an effect); equal to another holder
 * of the same state, so a composer sees no change while the state is the same.
 */
public final class StateHolder implements State<Object> {
    public final State<Object> state;

    public StateHolder(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateHolder && state == ((StateHolder) other).state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
