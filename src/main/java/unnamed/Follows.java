package unnamed;

import androidx.compose.runtime.State;

/** A state that always holds the latest value given to it (rememberUpdatedState), read with getValue(). */
public class Follows implements State<Object> {
    public final State<Object> state;

    public Follows(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
