package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.List;

/** A disposable effect's result (kind 9): disposing removes the listener it added to the listenable state. */
public final class v6 implements DisposableEffectResult {
    private final int kind;
    private final pz2 state;
    private final Object listener;

    public v6(int kind, pz2 state, Object listener) {
        this.kind = kind;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        ((List) state.c).remove(listener);
    }
}
