package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.StatisticsOverviewResponse
import top.belvira.eawa.data.dto.StatisticsResponse

/** Cooking statistics: the home counts and the overview of a range; days are counted in the caller's time zone. */
interface StatisticsApi {
    @GET("api/statistics")
    suspend fun getStatistics(@Query("tzOffsetMinutes") tzOffsetMinutes: Int): ApiResult<ApiResponse<StatisticsResponse>>

    /** [range] is an overview range key such as "7d", "30d", "90d" or "365d". */
    @GET("api/statistics/overview")
    suspend fun getStatisticsOverview(
        @Query("tzOffsetMinutes") tzOffsetMinutes: Int,
        @Query("range") range: String,
    ): ApiResult<ApiResponse<StatisticsOverviewResponse>>
}

/** The statistics service as the home statistics repository names it. */
typealias EawaApiService = StatisticsApi
