package unnamed

import androidx.compose.runtime.MutableIntState
import top.belvira.eawa.data.dto.CookingPlanPageResponse
import top.belvira.eawa.data.dto.CookingPlanRecentCompletedResponse

/** CookingSyncTask's names: the cycling plan index is Compose's MutableIntState, a toast is the screens' ToastMessage. */
typealias Timer = MutableIntState

typealias Message = ToastMessage

/** Shows entry [index] (the plan cards' cycling index). */
fun MutableIntState.setIndex(index: Int) {
    intValue = index
}

/** Sends a one-off event (a toast) to the screen, waiting for buffer space. */
suspend fun ChannelHolder.post(value: Any?) = send(value)

/** One plan query's data for the recipe detail's checks; null when the call failed. */
class PlanData<T>(@JvmField val data: T?)

/** The open plans' first page: is the recipe in the cooking plan? */
suspend fun CookingPlanRemoteDataSource.fetch(): PlanData<CookingPlanPageResponse> =
    PlanData(getRecentPlanPage().data as CookingPlanPageResponse?)

/** When the recipes were last completed (GET api/cooking-plans/recent-completed, the source's deletePlans). */
suspend fun CookingPlanRemoteDataSource.recentCompleted(recipeIds: List<Long>): PlanData<CookingPlanRecentCompletedResponse> =
    PlanData(deletePlans(recipeIds).data as CookingPlanRecentCompletedResponse?)
