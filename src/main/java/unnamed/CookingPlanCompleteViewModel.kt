/*
 * Drives the cooking-plan completion screen. Init keeps the offline flag in step with connectivity
 * and loads the plan into the state. Completing a plan does not call the server directly: it
 * writes a composite payload to the local outbox queue. On success it clears the submitting flag,
 * asks the scheduler to sync and emits a back-navigation event. A failure leaves the screen open
 * with an error message instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class CookingPlanCompleteViewModel(
    val planId: Long,
    private val recordRepository: CookingPlanStatusApi,
    val planApi: ApiServiceHolder,
    private val outbox: PendingSyncReplayer,
    val syncScheduler: ProgressOwner,
    val cacheStore: ImageUploader,
    private val offlineQueue: NetworkMonitor,
) : ViewModelBase() {

    /**
     * Supplies the completion time in epoch milliseconds when the request carries no completedAt.
     */
    val clock = Clock { System.currentTimeMillis() }

    private val _uiState = MutableStateFlow(CookingPlanState())
    @JvmField val uiState = _uiState

    /**
     * tryEmit never suspends. It returns false once 8 events are already buffered for a slow
     * collector, and an event emitted while no collector is subscribed is not kept.
     */
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)
    val events = _events.asSharedFlow()
    internal val eventChannel get() = _events

    init {
        viewModelScope.launch { offlineQueue.connectionState.collect { online -> _uiState.value = _uiState.value.copy(offline = !online) } }
        viewModelScope.launch {
            recordRepository.getPlan(planId).collect { result ->
                result.onSuccess { plan ->
                    _uiState.value = _uiState.value.copy(response = plan, duration = _uiState.value.duration.ifEmpty { plan.timerMinutes() })
                }
                // A failed plan load only sets the error message and keeps any plan already shown.
                result.onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        errorMessage = error.toUserMessage(ErrorMessages.COMPLETE_PLAN)
                    )
                }
            }
        }
    }

    suspend fun completeCookingPlan(state: CookingPlanState, request: CookingPlanCompleteRequest, uuid: String) {
        val planName = state.response?.recipeNameSnapshot ?: ""
        // A request without a duration is recorded with duration 1.
        val duration = request.durationMinutes ?: 1
        val feeling = request.feeling

        // A failed submission keeps the screen open and shows the error
        try {
            submitCompletion(request, uuid, planName, duration, feeling)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isSubmitting = false,
                errorMessage = e.toUserMessage(ErrorMessages.COMPLETE_PLAN)
            )
            return
        }

        _uiState.value = _uiState.value.copy(isSubmitting = false)
        // Sync is scheduled once the completion has been queued.
        syncScheduler.enqueueSync()
        // The navigation event is emitted only after the completion has been queued and sync
        // requested.
        _events.tryEmit(NavigateBackEvent(planId))
    }

    suspend fun submitCompletion(request: CookingPlanCompleteRequest, uuid: String, planName: String, duration: Int, feeling: String?) {
        // The request is serialized on its own and nested as a JSON string inside the composite
        // payload, alongside the duration, plan id, name and feeling.
        val payloadJson: String = outbox.requestWriter.toJson(request)
        val compositePayload = outbox.json.encodeToString(
            PendingCompletionPayloadSerializer,
            CookingCompletePayload(duration, planId, planName, feeling, payloadJson),
        )

        // A completedAt string from the request is parsed to epoch milliseconds; when it is
        // absent, or parsing yields null, the current clock time is used.
        val completedAt = request.completedAt?.let {
            parseEpochMillis(it)
        } ?: clock()

        // A missing timezone offset is stored as 0 minutes.
        val tzOffset = request.timezoneOffsetMinutes ?: 0

        outbox.queue.enqueue(uuid, "cooking.complete", compositePayload, completedAt, tzOffset)
    }

    /**
     * isLoading is cleared as well, so a loading indicator does not stay up behind the error.
     */
    fun showError(message: String) {
        _uiState.value = _uiState.value.copy(errorMessage = message, isLoading = false)
    }
}
