package unnamed;

import androidx.compose.runtime.State;

/** The same as {@link Follows}, as the lazy list section holds its content. */
public class StateRef extends Follows {
    public StateRef(State<Object> state) {
        super(state);
    }

    /** rememberUpdatedState(value) as a StateRef (for ImportSupport.rememberUpdated). */
    @SuppressWarnings("unchecked")
    public static StateRef remember(Object value, androidx.compose.runtime.Composer composer) {
        return new StateRef((State<Object>) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
