package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

/** A listenable state: its current value and the listeners (c) told of changes. */
public final class pz2 {
    public final MutableState currentState;
    public final List c;

    public pz2(MutableState currentState, List listeners) {
        this.currentState = currentState;
        this.c = listeners;
    }
}
