package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.local.PendingSync
import top.belvira.eawa.data.sync.PendingCompletionPayload
import top.belvira.eawa.data.dto.CookingPlanResponse

/** What the cooking record's detail shows: loading, an error, a completion still queued offline, or the plan. */
sealed interface RecordDetailState

/** The record is being looked up. */
object RecordLoading : RecordDetailState

/** The record was found neither on the server nor in the offline queue. */
object RecordError : RecordDetailState

/** The completion is still in the offline queue: its record and the queue entry's status (PENDING or FAILED). */
class PendingSyncState(@JvmField val record: PendingCompletionPayload, @JvmField val status: String) : RecordDetailState

/** The plan as the server has it. */
class RecordLoaded(@JvmField val plan: CookingPlanResponse) : RecordDetailState

/**
 * The cooking record's detail (route cooking/record/{planId}): a completion still queued offline is shown from the
 * queue, otherwise the plan from the server. The feedback can be edited once the plan is loaded; photo uploads set
 * [photoUploading]. [stop] cancels a lookup that is still running.
 */
class CookingRecordDetailViewModel(
    private val planId: Long,
    private val plans: CookingPlanRepository,
) : ViewModel(), Stopper {
    @JvmField val uiState = MutableStateFlow<RecordDetailState>(RecordLoading)
    @JvmField val photoUploading = MutableStateFlow(false)
    @JvmField val editEnabled = MutableStateFlow(false)

    private var loadJob: Job? = null

    init {
        load()
    }

    fun load() {
        loadJob?.cancel()
        uiState.value = RecordLoading
        loadJob = viewModelScope.launch {
            val queued = plans.findCompletedRecord(planId) as Pair<*, *>?
            if (queued != null) {
                editEnabled.value = false
                uiState.value = PendingSyncState(queued.second as PendingCompletionPayload, (queued.first as PendingSync).status)
                return@launch
            }
            val plan = runCatching { plans.findPlan(planId) }.getOrNull()
            editEnabled.value = plan != null
            uiState.value = if (plan != null) RecordLoaded(plan) else RecordError
        }
    }

    override fun stop() {
        loadJob?.cancel()
        loadJob = null
    }
}
