/*
 * Looks up a cooking plan by id, first in the recent page and then through the first history
 * pages, stopping at a missing response or on the last page. getPlan wraps that lookup in a flow
 * that emits once and reports a plan that was not found as a failure. findCompletedRecord searches
 * the queued sync operations for a "cooking.complete" entry for the plan.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import top.belvira.eawa.data.dto.CookingPlanPageResponse
import top.belvira.eawa.data.dto.CookingPlanResponse

class CookingPlanRepository(
    val planApi: PlanApi,
    val pendingSyncReplayer: PendingSyncReplayer,
) {
    suspend fun findPlan(planId: Long): CookingPlanResponse? {
        val cached = (planApi.getRecentPlanPage().data as CookingPlanPageResponse?)
            ?.plans
            ?.firstOrNull { it.id == planId }
        if (cached != null) {
            return cached
        }

        var page = 0
        // Only pages 0 to 2 are searched, so a plan that exists only on a later page gives null.
        while (page < 3) {
            val response = (planApi as PlanApiClient).queryPlans("history", page).data as CookingPlanPageResponse?
                ?: return null
            val plans = response.plans ?: return null
            plans.firstOrNull { it.id == planId }?.let { return it }
            if (!response.hasNext) {
                return null
            }
            page += 1
        }
        return null
    }

    /** The plan as one result for the complete screen: [findPlan], a plan not found being a failure. */
    fun getPlan(planId: Long): Flow<Result<CookingPlanResponse>> = flow {
        emit(runCatching { findPlan(planId) ?: throw NoSuchElementException("没有找到这个烹饪计划") })
    }

    suspend fun findCompletedRecord(planId: Long): Serializable? =
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val requests = pendingSyncReplayer.pendingRequests.first() as Iterable<PendingSyncOp>
            val op = requests.firstOrNull {
                it.type == "cooking.complete" &&
                    pendingSyncReplayer.decodeRecord(it.payloadJson)?.planId == planId
            }
            val record = op?.let { pendingSyncReplayer.decodeRecord(it.payloadJson) }
            if (op != null && record != null) Pair(op, record) else null
        }.getOrNull()

}
