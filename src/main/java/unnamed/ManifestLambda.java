package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import top.belvira.eawa.data.update.UpdateManager;

/** Kind 1: starts the download of the offered update (the offer's confirm button and the error's retry). */
public final class ManifestLambda implements ClickAction {
    public final CoroutineScope scope;
    public final UpdateManager manager;
    public final int kind;

    public ManifestLambda(CoroutineScope scope, UpdateManager manager, int kind) {
        this.scope = scope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateHostActions.startDownload(scope, manager);
        return Unit.INSTANCE;
    }
}
