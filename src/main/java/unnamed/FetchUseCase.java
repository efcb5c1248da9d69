package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The import manager as the photo import (StatsViewModelHelper) uses it: its import state as a StateCell over the
 * same flow, the photo import's running request (importJob) and the app scope it runs in.
 */
public final class FetchUseCase extends RecipeImportManager {
    public final StateCell importState;
    public TaskHandle importJob;
    public final CoroutineScope scope;
    /** The same import state as a MutableStateFlow, for the photo upload's result handler (EventCollector case 5). */
    public final MutableStateFlow<Object> uiState;

    public FetchUseCase(RecipeSource repository, CoroutineScope scope, ImportListNotifier listNotifier,
            RecipeImportNotifier statusSink) {
        super(repository, scope, listNotifier, statusSink);
        this.importState = new StateCell(((RecipeImportManager) this).importState);
        this.scope = scope;
        this.uiState = (MutableStateFlow) ((RecipeImportManager) this).importState;
    }
}
