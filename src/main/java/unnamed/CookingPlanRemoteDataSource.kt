/*
 * Wraps each cooking-plan call of CookingPlanApi in a suspend method that turns the HTTP response
 * into an ActionResult. Every method takes the same path: build the request, await the service
 * call, accept only an HTTP success whose parsed body carries its own code 200, and otherwise
 * build an error result with a message and the HTTP status. Thrown exceptions become a
 * network-error result, while coroutine cancellation is let through. The class keeps no state
 * beyond the injected service, so its methods need no particular call order.
 */
package unnamed

import java.util.concurrent.CancellationException

import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanCreateRequest
import top.belvira.eawa.data.dto.CookingPlanFeedbackRequest
import top.belvira.eawa.data.dto.CookingPlanFromMenuRequest
import top.belvira.eawa.data.dto.CookingPlanPhotosRequest

class CookingPlanRemoteDataSource(
    private val service: CookingPlanApi
) : ApiServiceHolder {

    /**
     * Wraps the URL list in CookingPlanPhotosRequest for plan planId; an empty list is sent as is,
     * since nothing here checks it.
     */
    suspend fun uploadPhotos(planId: Long, photoUrls: List<String>): ActionResult {
        return try {
            val response = service.uploadPlanPhotos(planId, CookingPlanPhotosRequest(photoUrls))
            val apiResponse = response.body()
            // Success needs all three checks: an HTTP status in 200..299, a parsed body, and the
            // body's own code equal to 200. For example, an HTTP 200 whose body reports code 500
            // falls to the error branch.
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                // The message is picked in order: whatever ErrorBodyParser extracts from the raw
                // error body, then the body's own message, then a fixed fallback text; the HTTP
                // status goes along as the third value. When no error body is present, as in the
                // HTTP 200 case above, the body's message is used and the status passed is 200.
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            // CancellationException is rethrown so that a cancelled coroutine stays cancelled
            // instead of being reported as a network error; on the JVM the coroutines library uses
            // this same exception type.
            if (e is CancellationException) throw e
            // Any other exception, such as an I/O failure, yields a result with no data and a
            // message built from e.message, with no status argument. A null message prints as the
            // text "null".
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /** Starts the plan (POST api/cooking-plans/{id}/start); the started plan carries its startedAt. */
    suspend fun startPlan(planId: Long): ActionResult {
        return try {
            val response = service.startCookingPlan(planId)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Passes the caller's completion request through unchanged; only the surrounding success check
     * and error handling are shared with the other methods.
     */
    suspend fun completePlan(planId: Long, request: CookingPlanCompleteRequest): ActionResult {
        return try {
            val response = service.completeCookingPlan(planId, request)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Builds the creation request from recipeId alone.
     */
    suspend fun createPlan(recipeId: Long): ActionResult {
        return try {
            val response = service.createCookingPlan(CookingPlanCreateRequest(recipeId))
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * A null force is passed into the request unchanged. Nothing here supplies defaults.
     */
    suspend fun createPlanFromMenu(menuSessionId: String, force: Boolean?): ActionResult {
        return try {
            val response = service.createPlanFromMenu(CookingPlanFromMenuRequest(menuSessionId, force))
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Both filters are nullable and forwarded as given. What a null status or limit means is
     * decided by CookingPlanApi, not here.
     */
    suspend fun queryPlans(status: String?, limit: Int?): ActionResult {
        return try {
            val response = service.listCookingPlans(status, limit)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Sends the ids to service.getMenuStatus as a single comma-joined parameter and returns that
     * call's data.
     */
    suspend fun fetchPlansByIds(planIds: List<Long>): ActionResult {
        return try {
            // For [3, 7, 12] the parameter is "3,7,12". An empty list becomes null rather than an
            // empty joined string.
            val idsParam = if (planIds.isNotEmpty()) planIds.joinToString(",") else null
            val response = service.getMenuStatus(idsParam)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Uses the same id joining as fetchPlansByIds, but hands the result to
     * service.getRecentCompletedPlans.
     */
    suspend fun deletePlans(planIds: List<Long>): ActionResult {
        return try {
            // For [5] this yields "5", and for an empty list it yields null.
            val statusParam = if (planIds.isNotEmpty()) planIds.joinToString(",") else null
            val response = service.getRecentCompletedPlans(statusParam)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Calls service.skipCookingPlan with planId and returns whatever data that call's body holds.
     */
    suspend fun fetchPlanDetail(planId: Long): ActionResult {
        return try {
            val response = service.skipCookingPlan(planId)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * Calls service.cancelCookingPlan with planId; the result's data is whatever that endpoint's
     * body carries.
     */
    suspend fun removePlan(planId: Long): ActionResult {
        return try {
            val response = service.cancelCookingPlan(planId)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }

    /**
     * All three text fields are optional. They go into CookingPlanFeedbackRequest in the order
     * rating, feedback, aiFeedback, and nothing here validates them.
     */
    suspend fun submitFeedback(
        planId: Long, rating: String?, feedback: String?, aiFeedback: String?
    ): ActionResult {
        return try {
            val response = service.submitPlanFeedback(planId, CookingPlanFeedbackRequest(rating, feedback, aiFeedback))
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.code == 200) {
                ActionResult(apiResponse.data)
            } else {
                ActionResult(null, ErrorBodyParser.extractMessage(response.errorBody()?.string()) ?: apiResponse?.message ?: "操作失败，请刷新重试",
                    response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(null, "网络错误: ${e.message}")
        }
    }
}
