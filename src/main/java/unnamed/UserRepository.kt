package unnamed

import top.belvira.eawa.data.dto.UserConfigUpdateRequest
import top.belvira.eawa.data.dto.UserResponse

/** The signed-in user's profile and config, from the server with a local copy. */
interface UserRepository {
    suspend fun readCachedUser(): UserResponse?

    suspend fun clearCachedUser()

    suspend fun getMe(): ActionResult

    suspend fun getConfig(): ActionResult

    suspend fun updateConfig(request: UserConfigUpdateRequest): ActionResult

    suspend fun updateAvatar(avatarUrl: String): ActionResult

    suspend fun updateDisplayName(name: String): ActionResult
}
