package unnamed;

import androidx.compose.runtime.State;

/** Compose's State under the tree's name; of() gives a library State as one. */
public interface dt2 extends State<Object> {
    static dt2 of(State state) {
        return state instanceof dt2 ? (dt2) state : io1.of(state);
    }
}
