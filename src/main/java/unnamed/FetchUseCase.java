package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The import manager as the photo import (StatsViewModelHelper) uses it: its import state as a StateCell over the
 * same flow, the photo import's running request (importJob) and the app scope it runs in.
 */
public final class FetchUseCase extends RecipeImportManager {
    public final StateCell importState;
    public TaskHandle importJob;
    public final CoroutineScope scope;

    public FetchUseCase(RecipeSource repository, CoroutineScope scope, ImportListNotifier listNotifier,
            RecipeImportNotifier statusSink) {
        super(repository, scope, listNotifier, statusSink);
        this.importState = new StateCell(((RecipeImportManager) this).importState);
        this.scope = scope;
    }
}
