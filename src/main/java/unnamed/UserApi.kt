/*
 * Declares Retrofit endpoints under api/users/me for the signed-in user's profile and config;
 * every call suspends and yields an ApiResult around an ApiResponse. Reads use GET, and updates
 * use PUT with the request object as body.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AvatarUpdateRequest
import top.belvira.eawa.data.dto.DisplayNameUpdateRequest
import top.belvira.eawa.data.dto.UserConfigResponse
import top.belvira.eawa.data.dto.UserConfigUpdateRequest
import top.belvira.eawa.data.dto.UserResponse

/** The signed-in user: profile and taste/goal config. */
interface UserApi {
    @GET("api/users/me")
    suspend fun getMe(): ApiResult<ApiResponse<UserResponse>>

    @GET("api/users/me/config")
    suspend fun getConfig(): ApiResult<ApiResponse<UserConfigResponse>>

    @PUT("api/users/me/config")
    suspend fun updateConfig(@Body request: UserConfigUpdateRequest): ApiResult<ApiResponse<UserConfigResponse>>

    /**
     * The avatar and display-name updates both answer with the whole UserResponse.
     */
    @PUT("api/users/me/avatar")
    suspend fun updateAvatar(@Body request: AvatarUpdateRequest): ApiResult<ApiResponse<UserResponse>>

    @PUT("api/users/me/display-name")
    suspend fun updateDisplayName(@Body request: DisplayNameUpdateRequest): ApiResult<ApiResponse<UserResponse>>
}
