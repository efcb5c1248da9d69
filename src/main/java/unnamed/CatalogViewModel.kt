package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.CookingPlanResponse

/**
 * The cooking plan screen's view model (route cooking/plan/{planId}; ActionLambda's plan screen, UiActionRunner 19's
 * save): the plan's id from the route and the plans' repository. [state] holds a [PlanResult] once the plan loaded
 * ([NotFoundState] when it could not be), [saving] is set while start, skip or cancel runs, and [message] is the
 * last failure's text.
 */
class CatalogViewModel(
    @JvmField val planId: Long,
    @JvmField val plans: CookingPlanRepository,
) : ViewModelBase() {
    @JvmField val saving = MutableStateFlow(false)
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField val message = MutableStateFlow<String?>(null)

    fun load() {
        viewModelScope.launch {
            val plan = runCatching { plans.findPlan(planId) }.getOrNull()
            state.value = plan?.let { PlanResult(it) } ?: NotFoundState
        }
    }

    /** Starts [plan] (UiActionRunner 19's save): the started plan, or null with [message] set. */
    suspend fun save(plan: CookingPlanResponse): CookingPlanResponse? = settle(plans.planApi.startPlan(plan.id))

    /** Skips (kind 0) or cancels (any other kind) the plan; [onDone] runs once the server took it. */
    fun end(kind: Int, onDone: () -> Unit) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch {
            try {
                val result = if (kind == 0) plans.planApi.fetchPlanDetail(planId) else plans.planApi.removePlan(planId)
                if (settle(result) != null) onDone()
            } finally {
                saving.value = false
            }
        }
    }

    private fun settle(result: ActionResult): CookingPlanResponse? {
        val plan = result.data as CookingPlanResponse?
        if (plan != null) state.value = PlanResult(plan) else message.value = result.message ?: "操作失败，请刷新重试"
        return plan
    }
}
