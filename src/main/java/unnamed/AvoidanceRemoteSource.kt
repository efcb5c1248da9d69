package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AvoidanceAddRequest
import top.belvira.eawa.data.dto.AvoidanceAddResponse
import top.belvira.eawa.data.dto.AvoidanceItemResponse

/** The avoided ingredients of the signed-in user. */
interface AvoidanceRemoteSource {
    /** Adding a keyword already on the list answers with that item and duplicated = true. */
    @POST("api/avoidances")
    suspend fun addAvoidance(@Body request: AvoidanceAddRequest): ApiResult<ApiResponse<AvoidanceAddResponse>>

    @DELETE("api/avoidances/{id}")
    suspend fun removeAvoidance(@Path("id") id: Long): ApiResult<ApiResponse<Unit>>

    @GET("api/avoidances")
    suspend fun fetchAvoidances(): ApiResult<ApiResponse<List<AvoidanceItemResponse>>>
}
