package unnamed;

import androidx.compose.runtime.State;

/** A reference to a state's value property ([state]::value), as Kotlin compiles it: calling it reads the value. */
public final class ValuePropertyRef extends ItemProviderRef {
    public final Class<?> owner;
    public final State<?> state;
    public final String name;
    public final String signature;

    public ValuePropertyRef(int arity, int flags, Class<?> owner, State<?> state, String name, String signature) {
        this.owner = owner;
        this.state = state;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
