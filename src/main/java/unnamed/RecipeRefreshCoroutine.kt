package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Reloads the recipe the detail shows (launched by RecipeStateHandler when a change is signalled). */
class RecipeRefreshCoroutine(
    private val owner: RecipeDetailViewModel,
    private val recipeId: Long,
    completion: Continuation<*>?,
    kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val reload: suspend () -> Unit = { ImportRetryTask(1, owner, recipeId)(scope) }
        return reload.startCoroutineUninterceptedOrReturn(continuation)
    }
}
