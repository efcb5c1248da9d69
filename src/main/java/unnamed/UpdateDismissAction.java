package unnamed;

import kotlin.Unit;

import top.belvira.eawa.data.update.UpdateManager;

/** Dismissing the update error (kind 1): the manager goes back to idle. */
public final class UpdateDismissAction implements Callback0 {
    public final UpdateManager manager;
    public final int kind;

    public UpdateDismissAction(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        manager.reset();
        return Unit.INSTANCE;
    }
}
