/*
 * Runs one of two timer-screen jobs for the TimerViewModel's plan, picked by kind. Kind 0 fetches
 * plan detail through planApi, clears isLoading and emits completion or error on reporter. Any
 * other kind loads the plan into statusState and starts the timer only when its start time parses.
 */
package unnamed

import kotlin.coroutines.Continuation
import top.belvira.eawa.data.dto.CookingPlanResponse

internal class CookingPlanStatusCoroutine(
    private val owner: TimerViewModel,
    private val kind:Int,
) : EditorTask() {
    /** The timer screen's actions launch it in this form (ActionRunner kinds 18 and 20); the completion is not kept. */
    constructor(owner: TimerViewModel, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> fetchDetail()

            else -> loadStatus()
        }
    }

    private suspend fun fetchDetail() {
        // An exception becomes an ActionResult with a message instead of escaping, so isLoading is
        // still cleared.
        val remoteResult = runCatching { owner.planApi.fetchPlanDetail(owner.planId) }
            .getOrElse { ActionResult(message = "网络异常") }
        owner.isLoading.value = false
        if (remoteResult.success) {
            owner.syncScheduler.schedule()
            owner.reporter.tryEmit(CompletedState)
        } else {
            owner.reporter.tryEmit(ErrorState())
        }
    }

    private suspend fun loadStatus() {
        owner.statusState.value = LoadingState
        val dto: CookingPlanResponse? = runCatching { owner.repository.findPlan(owner.planId) }.getOrNull()
        // NotFoundState covers a failed or null lookup, a missing startedAt and a date that
        // DateParser cannot parse.
        owner.statusState.value = dto?.startedAt?.let { startedAt ->
            DateParser.parse(startedAt)?.let {
                TimerLoaded(dto, it)
            }
        } ?: NotFoundState
        if (owner.statusState.value is TimerLoaded) {
            owner.startTimer()
            dto?.let { owner.showPlan(it) }
        }
    }
}
