package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.CookingPlanPageResponse
import top.belvira.eawa.data.local.PendingSync
import top.belvira.eawa.data.sync.PendingCompletionPayload

/**
 * The cooking records list (route cooking/sessions; the paged list ActionRunner 24-26 drive): the finished plans
 * (GET api/cooking-plans, scope history, a page at a time), whether a refresh runs, whether the screen's first load
 * was started (hasLoaded, set by the screen), and the completions still queued offline ([pending], from
 * [replayer]'s queue; when one of them leaves the queue, synced, the plans are loaded again).
 */
class ItemPickerViewModel(private val plans: CookingPlanRemoteDataSource, private val replayer: PendingSyncReplayer) :
    ItemPickerViewModelHolder() {
    @JvmField val uiState = MutableStateFlow(PickerState())
    @JvmField val refreshingState = MutableStateFlow(false)
    @JvmField var hasLoaded = false

    /** The page the next [loadMore] asks for, and whether the server has it. */
    private var nextPage = 1
    @JvmField val hasNext = MutableStateFlow(false)

    private var queued = 0
    val pending: StateFlow<List<Pair<PendingSync, PendingCompletionPayload>>> = replayer.pendingRequests
        .map { ops ->
            val records = ops.filter { it.type == "cooking.complete" }
                .mapNotNull { op -> replayer.decodeRecord(op.payloadJson)?.let { op to it } }
            if (records.size < queued) refresh()
            queued = records.size
            records
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Loads the first page again; a call while one runs is ignored, and a failure keeps the plans shown. */
    override fun refresh() {
        if (refreshingState.value) return
        refreshingState.value = true
        viewModelScope.launch {
            try {
                val page = plans.queryPlans("history", 0).data as CookingPlanPageResponse?
                val state = uiState.value
                uiState.value = PickerState(page?.plans ?: state.plans, state.favoriteIds, state.selection, true)
                if (page != null) {
                    nextPage = 1
                    hasNext.value = page.hasNext
                }
            } finally {
                refreshingState.value = false
            }
        }
    }

    /** Appends the next page of plans, when the server has one. */
    override suspend fun loadMore() {
        if (!hasNext.value) return
        val page = plans.queryPlans("history", nextPage).data as CookingPlanPageResponse? ?: return
        val state = uiState.value
        uiState.value = PickerState(state.plans + page.plans.orEmpty(), state.favoriteIds, state.selection, state.ready)
        nextPage += 1
        hasNext.value = page.hasNext
    }

    /** Marks the record of plan [planId] (its card is outlined). */
    fun mark(planId: Long) {
        val state = uiState.value
        uiState.value = PickerState(state.plans, setOf(planId), state.selection, state.ready)
    }
}
