/*
 * Wraps the avoidance remote calls so each one returns an ActionResult instead of throwing. The
 * guard turns any exception other than cancellation into a network-error result. toActionResult
 * maps a response to its data on success, or to an error message and the HTTP code otherwise.
 */
package unnamed

import java.util.concurrent.CancellationException
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AvoidanceAddRequest

class AvoidanceApiImpl(
    val api: AvoidanceRemoteSource,
) : AvoidanceApi {

    override suspend fun addAvoidance(name: String): ActionResult =
        guard { api.addAvoidance(AvoidanceAddRequest(name)).toActionResult() }

    override suspend fun removeAvoidance(avoidanceId: Long): ActionResult =
        guard { api.removeAvoidance(avoidanceId).toActionResult() }

    override suspend fun fetchAvoidances(): ActionResult =
        guard { api.fetchAvoidances().toActionResult() }

    private inline fun guard(block: () -> ActionResult): ActionResult = try {
        block()
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // reported as a network error.
        if (e is CancellationException) throw e
        ActionResult(message = "网络错误: ${e.message}")
    }

    private fun <T> ApiResult<ApiResponse<T>>.toActionResult(): ActionResult {
        val body = body()
        // All three conditions must hold: a successful HTTP status, a non-null body, and a body
        // code of 200. For example, HTTP 200 with a body code of 500 takes the error branch.
        val apiSuccess = isSuccessful && body != null && body.code == 200
        val payload = body?.data
        if (apiSuccess) {
            return ActionResult(data = payload)
        }
        return ActionResult(
            message = parseErrorMessage(errorBody()?.string()) ?: body?.message ?: "操作失败，请重试",
            code = code(),
        )
    }
}
