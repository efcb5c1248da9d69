package unnamed

import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.UserResponse

/** What a token check found. */
enum class AuthCheckResult { VALID, INVALID, UNKNOWN }

/** Reads the answer of [AuthApi.checkAuthorization]. */
object AuthResultMapper {
    /**
     * VALID for HTTP 2xx with code 200; INVALID for 401 or 403, after running [onInvalid]; UNKNOWN otherwise, a
     * missing answer included (no network): the session is kept then.
     */
    suspend fun map(response: ApiResult<ApiResponse<UserResponse>>?, onInvalid: suspend () -> Unit): AuthCheckResult {
        if (response == null) return AuthCheckResult.UNKNOWN
        if (response.isSuccessful && response.body()?.code == 200) return AuthCheckResult.VALID
        if (response.code() == 401 || response.code() == 403) {
            onInvalid()
            return AuthCheckResult.INVALID
        }
        return AuthCheckResult.UNKNOWN
    }
}
