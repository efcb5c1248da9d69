package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.belvira.eawa.data.dto.CookingPlanResponse

class CookingPlanDeleter(
    private val host: PlanHost,
    private val planId: Long,
    private val callback: PlanCallback,
    private val loadingState: MutableState<Boolean>,
    private val repository: CookingPlanRemoteDataSource
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private var cancelIds: List<Long> = emptyList()
    private var cancelState: ChatViewModel? = null
    private var cancelMenuId: String = ""

    /**
     * The launch body that cancels an accepted menu (ActionHandler kind 7): removeAll of the menu's plans on the
     * chat's view model. The plan-adding parts are not used by it.
     */
    constructor(planIds: List<Long>, state: ChatViewModel, menuMessageId: String, completion: Continuation<*>?) :
        this(PlanHost {}, 0L, PlanCallback {}, mutableStateOf(false), state.repository) {
        cancelIds = planIds
        cancelState = state
        cancelMenuId = menuMessageId
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { removeAll(cancelState!!, cancelIds, cancelMenuId) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun deletePlan() {
        // Any exception becomes null and takes the failure path below.
        val result = runCatching { repository.createPlan(planId) }.getOrNull()
        val plan = result?.data as CookingPlanResponse?
        // Shadows the constructor planId; the id opened later comes from the response.
        val planId = plan?.id

        if (planId == null) {
            // The loading flag is reset only on this failure path.
            loadingState.value = false
            Notifier.notify(
                msg = result?.message ?: "操作失败，请刷新重试",
                needNav = false, duration = 1800L
            )
            return
        }

        callback.onDone()
        Notifier.notify(
            msg = "已存入" + PlanSlot.forHour(LocalDateTime.now().hour).label + "的烹饪计划",
            needNav = false, duration = 1800L
        )
        withContext(Dispatchers.Main) {
            host.open(planId)
        }
    }

    suspend fun removeAll(
        state: ChatViewModel,
        ids: List<Long>,
        plan: String
    ){
        // Removals run one at a time; only ids whose response reports success are collected.
        val done = buildSet {
            ids.forEach { id ->
                try {
                    val response = state.repository.removePlan(id)
                    if(response.success) add(id)
                } catch (e: Exception) {
                    // A failed removal leaves that plan in the list.
                }
            }
        }
        // The group is dropped even when some removals failed.
        state.groups.value = state.groups.value - plan
        state.plans.value = state.plans.value
            .filterNot { it.id in done }
        state.refresh.trigger()
    }
}
