package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Kind 1: "later" on the update offer: its version code is recorded as dismissed. */
public final class StateLambda implements ClickAction {
    public final Object state;
    public final Object dismissedVersion;
    public final int kind;

    public StateLambda(Object state, Object dismissedVersion, int kind) {
        this.state = state;
        this.dismissedVersion = dismissedVersion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) dismissedVersion).setValue(((UpdateAvailable) state).release.getVersionCode());
        return Unit.INSTANCE;
    }
}
