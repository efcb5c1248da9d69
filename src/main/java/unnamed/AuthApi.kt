package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AuthResponse
import top.belvira.eawa.data.dto.LoginRequest
import top.belvira.eawa.data.dto.UserRegistrationRequest
import top.belvira.eawa.data.dto.UserResponse

/** Sign-in calls: log in, register, refresh the access token, and check a token. */
interface AuthApi {
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): ApiResult<ApiResponse<AuthResponse>>

    @POST("api/auth/register")
    suspend fun register(@Body request: UserRegistrationRequest): ApiResult<ApiResponse<AuthResponse>>

    @POST("api/auth/refresh")
    suspend fun refresh(@Body request: RefreshTokenRequest): ApiResult<ApiResponse<AuthResponse>>

    /** The signed-in user when [authorization] ("Bearer <token>") is accepted, 401 when it is not. */
    @GET("api/auth/check")
    suspend fun checkAuthorization(@Header("Authorization") authorization: String): ApiResult<ApiResponse<UserResponse>>
}

/** Body of the refresh call. */
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String,
)
