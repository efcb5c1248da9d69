/*
 * Saves the three token fields of an AuthResponse into the repository's context store, and
 * forwards bearer calls to the repository.
 */
package unnamed

import top.belvira.eawa.data.dto.AuthResponse

class LoginResponseHandler(private val repository: ApiClient) {
    suspend fun save(response: AuthResponse) {
        repository.context.saveTokens(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            tokenType = response.tokenType
        )
    }
    suspend fun bearer(token: String) = repository.callWithBearer(token)
}
