package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Dismissing the update offer (kind 0): its version code is recorded, so only a newer version is offered again. */
public final class DismissUpdateAction implements Callback0 {
    public final UpdateAvailable offer;
    public final MutableState dismissedVersion;
    public final int kind;

    public DismissUpdateAction(UpdateAvailable offer, MutableState dismissedVersion, int kind) {
        this.offer = offer;
        this.dismissedVersion = dismissedVersion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismissedVersion.setValue(offer.release.getVersionCode());
        return Unit.INSTANCE;
    }
}
