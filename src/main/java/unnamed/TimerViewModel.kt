package unnamed

import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.CookingPlanResponse

/**
 * The cooking timer's view model (route cooking/active/{planId}; ComposeUtils2.renderCookingScreen): the plan's
 * status (LoadingState, TimerLoaded or NotFoundState), the minutes and seconds since the plan was started, the
 * steps of its recipe ([recipes]), and one-off reports (CompletedState, ErrorState) after the timer's skip.
 */
class TimerViewModel(
    @JvmField val planId: Long,
    @JvmField val planApi: CookingPlanRemoteDataSource,
    @JvmField val repository: CookingPlanRepository,
    @JvmField val syncScheduler: ProgressOwner,
    private val recipes: RecipeApi,
) : ViewModelBase() {
    val isLoading = MutableStateFlow(false)
    val statusState = MutableStateFlow<Any?>(LoadingState)
    /** The timer screen's names for the same flows: the running action ([isLoading]) and the plan's status. */
    @JvmField val savingState = isLoading
    @JvmField val timerState = statusState
    val reporter = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val plan = MutableStateFlow<CookingPlanResponse?>(null)
    /** Seconds since the plan was started, ticking once a second while the timer runs. */
    val elapsedSeconds = MutableStateFlow(0L)
    private var ticker: Job? = null

    /** The plan's recipe's steps as plain text (empty until loaded, or when the recipe is gone). */
    val steps = MutableStateFlow<List<String>>(emptyList())

    /** Shows [dto] and loads its recipe's steps. */
    fun showPlan(dto: CookingPlanResponse) {
        updateResponse(dto)
        val recipeId = dto.recipeId ?: return
        viewModelScope.launch {
            val recipe = runCatching { recipes.getRecipe(recipeId).body()?.data }.getOrNull()
            steps.value = recipe?.steps.orEmpty().map { it.plainText() }
        }
    }

    /** Shows [dto] as the timer's plan (null: none loaded). */
    fun updateResponse(dto: CookingPlanResponse?) {
        plan.value = dto
    }

    fun startTimer() {
        val startedAt = (statusState.value as? TimerLoaded)?.startedAt ?: return
        ticker?.cancel()
        ticker = viewModelScope.launch {
            while (isActive) {
                elapsedSeconds.value = maxOf(0L, Instant.now().epochSecond - startedAt.epochSecond)
                delay(1_000)
            }
        }
    }
}

/** The timer's plan ([response]), loaded, with the time it was started. */
class SuccessState(@JvmField val response: CookingPlanResponse, @JvmField val startedAt: Instant)

/** The status loader's name for a loaded plan. */
typealias TimerLoaded = SuccessState

/** The plan could not be loaded or was never started. */
object NotFoundState

/** The timer's action went through. */
object CompletedState

/** The timer's action failed (error, when known). */
class ErrorState(@JvmField val error: Throwable? = null) : RecordDetailState {
    companion object {
        /** The failure with no known error, as the cooking-record detail shows it. */
        @JvmField
        val instance = ErrorState()
    }
}

/** Schedules a replay of the pending-sync queue (after a plan changed on the server). */
class ProgressOwner(private val replayer: PendingSyncReplayer, private val scope: CoroutineScope) : PlanCallback {
    /** A plan was added: replay the queue. */
    override fun onDone() = schedule()

    fun schedule() {
        scope.launch { runCatching { replayer.replayPending() } }
    }

    /** Same as [schedule] (after a completion was queued). */
    fun enqueueSync() = schedule()
}

/** The timer's value in whole minutes (since startedAt), the completion's default duration; "" when never started. */
fun CookingPlanResponse.timerMinutes(): String =
    startedAt?.let { DateParser.parse(it) }?.let { java.time.Duration.between(it, Instant.now()).toMinutes().toString() } ?: ""
