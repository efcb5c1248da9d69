/*
 * Keeps the signed-in user's profile and cooking preferences. It fetches them through UserApi and
 * mirrors them into a key-value store reached through `dispatcher`, so they can be read back
 * without a network. Each remote call turns the HTTP response into an ActionResult, which succeeds
 * only when the HTTP status is successful and the body's code is 200. Profile fields are stored
 * under keys scoped by the prefix from fetchUserId, so each account keeps its own copy, while
 * config fields use fixed keys shared by all accounts. Writes to the store go through
 * DrawUtils.runOn, and reads take the first value emitted by `dispatcher.data`.
 */
package unnamed

import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

import top.belvira.eawa.data.dto.AvatarUpdateRequest
import top.belvira.eawa.data.dto.DisplayNameUpdateRequest
import top.belvira.eawa.data.dto.UserConfigResponse
import top.belvira.eawa.data.dto.UserConfigUpdateRequest
import top.belvira.eawa.data.dto.UserResponse

internal class UserRepositoryImpl(
    private val api: UserApi,
    private val dispatcher: q90,
    private val sessionStore: SessionStore
) : UserRepository {
    /**
     * Supplies the epoch-second stamp written under cachedAtKey each time a fetched or updated
     * config is saved.
     */
    @JvmField internal val clock: Clock = Clock.systemDefaultZone()
    /**
     * Marked volatile so a write made on one thread is seen by reads on another. It is set by
     * readCachedUser and updateCachedAvatar, patched by updateAvatar and cleared by
     * clearCachedUser.
     */
    @Volatile private var cachedUser: UserResponse? = null

    override suspend fun readCachedUser(): UserResponse? {
        // When signed out there is no key prefix, so no stored profile can be located.
        val userId = fetchUserId() ?: return null
        val prefs = dispatcher.data.first()
        // The id and username are required, and if either is missing the stored profile counts as
        // absent. The remaining fields fall back to an empty email or to null.
        val id = prefs[userCacheKey(userId, "id")] ?: return null
        val username = prefs[userPrefKey(userId, "username")] ?: return null
        // An absent avatar is stored as an empty string by updateCachedAvatar, so the takeIf below
        // turns it back into null.
        val user = UserResponse(
            id = id,
            username = username,
            email = prefs[userPrefKey(userId, "email")] ?: "",
            displayName = prefs[userPrefKey(userId, "display_name")],
            recipeCount = prefs[PrefKey<Int>("me_${userId}_recipe_count")],
            companionDays = prefs[userCacheKey(userId, "companion_days")],
            avatarUrl = prefs[userPrefKey(userId, "avatar_url")]?.takeIf { it.isNotEmpty() }
        )
        cachedUser = user
        return user
    }

    override suspend fun clearCachedUser() {
        cachedUser = null
        // The in-memory copy is dropped even when signed out, but stored fields are found only
        // through the current user's prefix, so another account's stored fields are left in place.
        val userId = fetchUserId()
        // Removes the same seven keys that updateCachedAvatar writes, so a later readCachedUser
        // finds no id and returns null.
        if (userId != null) {
            // Drop every cached field of this user
            DrawUtils.runOn(dispatcher) { prefs ->
                prefs.remove(userCacheKey(userId, "id"))
                prefs.remove(userPrefKey(userId, "username"))
                prefs.remove(userPrefKey(userId, "email"))
                prefs.remove(userPrefKey(userId, "display_name"))
                prefs.remove(PrefKey<Int>("me_${userId}_recipe_count"))
                prefs.remove(userCacheKey(userId, "companion_days"))
                prefs.remove(userPrefKey(userId, "avatar_url"))
            }
        }
    }

    override suspend fun getMe(): ActionResult {
        val result = try {
            val response = api.getMe()
            val body = response.body()
            if (response.isSuccessful && body?.code == 200) {
                ActionResult(success = true, data = body.data)
            } else {
                // The message comes from the parsed error body first, then the body's own message,
                // then a fixed fallback text. The code carries the HTTP status.
                val msg = EawaUiHelpers.parseErrorMessage(response.errorBody()?.string()) ?: body?.message  ?: "操作失败，请重试"
                ActionResult(success = false, message = msg, code = response.code())
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it stops the calling coroutine instead of becoming a
            // failed result. Any other exception becomes a failure whose message includes the
            // exception text.
            if (e is CancellationException) throw e
            ActionResult(success = false, message = "网络错误: ${e.message}")
        }
        // Failed results carry no data, so only a successful fetch with a user body reaches the
        // cache write.
        val user = result.data as UserResponse? ?: return result
        updateCachedAvatar(user)
        return result
    }

    override suspend fun getConfig(): ActionResult {
        val result = try {
            val response = api.getConfig()
            val body = response.body()
            if (response.isSuccessful && body?.code == 200) {
                ActionResult(success = true, data = body.data)
            } else {
                val msg = EawaUiHelpers.parseErrorMessage(response.errorBody()?.string()) ?: body?.message ?: "操作失败，请重试"
                ActionResult(success = false, message = msg, code = response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(success = false, message = "网络错误: ${e.message}")
        }
        val config = result.data as UserConfigResponse?
        if (config != null) {
            DrawUtils.runOn(dispatcher) { prefs ->
                prefs[spiceLevelKey] = config.spiceLevel
                prefs[oilinessKey] = config.oiliness
                val monthlyGoal = config.monthlyGoal
                // A null goal removes the stored key, so a goal from an earlier fetch is not read
                // back.
                if (monthlyGoal != null) prefs[monthlyGoalKey] = monthlyGoal else prefs.remove(monthlyGoalKey)
                prefs[isDefaultKey] = config.isDefault
                prefs[cachedAtKey] = clock.instant().epochSecond
            }
        } else {
            // Fall back to the locally cached config when the request failed
            val cached = readCachedConfig()
            // This branch is reached when the request failed or succeeded without data. If a
            // complete cached config exists, the caller gets success with the cached data and the
            // failure message, or the fixed text when there was none. Otherwise the original
            // result is returned unchanged.
            if (cached != null) {
                return ActionResult(success = true, data = cached, message = result.message ?: "网络异常")
            }
        }
        return result
    }

    override suspend fun updateConfig(request: UserConfigUpdateRequest): ActionResult {
        val result = try {
            val response = api.updateConfig(request)
            val body = response.body()
            if (response.isSuccessful && body?.code == 200) {
                ActionResult(success = true, data = body.data)
            } else {
                val msg = EawaUiHelpers.parseErrorMessage(response.errorBody()?.string()) ?: body?.message ?: "操作失败，请重试"
                ActionResult(success = false, message = msg, code = response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(success = false, message = "网络错误: ${e.message}")
        }
        // Performs the same store writes as getConfig, but a failure returns as is, with no cached
        // fallback.
        val config = result.data as UserConfigResponse? ?: return result
        DrawUtils.runOn(dispatcher) { prefs ->
            prefs[spiceLevelKey] = config.spiceLevel
            prefs[oilinessKey] = config.oiliness
            val monthlyGoal = config.monthlyGoal
            if (monthlyGoal != null) prefs[monthlyGoalKey] = monthlyGoal else prefs.remove(monthlyGoalKey)
            prefs[isDefaultKey] = config.isDefault
            prefs[cachedAtKey] = clock.instant().epochSecond
        }
        return result
    }

    override suspend fun updateAvatar(avatarUrl: String): ActionResult {
        val result = try {
            val response = api.updateAvatar(AvatarUpdateRequest(avatarUrl))
            val body = response.body()
            if (response.isSuccessful && body?.code == 200) {
                ActionResult(success = true, data = body.data)
            } else {
                val msg = EawaUiHelpers.parseErrorMessage(response.errorBody()?.string()) ?: body?.message ?: "操作失败，请重试"
                ActionResult(success = false, message = msg, code = response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(success = false, message = "网络错误: ${e.message}")
        }
        // Both the in-memory copy and the stored avatar field change. With nothing cached in
        // memory it stays null.
        if (result.success) {
            // Only an existing in-memory profile is patched, since copy on null yields null.
            cachedUser = cachedUser?.copy(avatarUrl = avatarUrl)
            // The stored avatar field is updated only while signed in.
            val userId = fetchUserId()
            if (userId != null) {
                DrawUtils.runOn(dispatcher) { prefs ->
                    prefs[userPrefKey(userId, "avatar_url")] = avatarUrl
                }
            }
        }
        return result
    }

    override suspend fun updateDisplayName(name: String): ActionResult {
        // Returns the mapped result directly, and neither the in-memory profile nor any stored
        // field is changed here.
        return try {
            val response = api.updateDisplayName(DisplayNameUpdateRequest(name))
            val body = response.body()
            if (response.isSuccessful && body?.code == 200) {
                ActionResult(success = true, data = body.data)
            } else {
                val msg = EawaUiHelpers.parseErrorMessage(response.errorBody()?.string()) ?: body?.message ?: "操作失败，请重试"
                ActionResult(success = false, message = msg, code = response.code())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ActionResult(success = false, message = "网络错误: ${e.message}")
        }
    }

    /**
     * Writes the whole profile, not only the avatar. It sets the in-memory copy first, so that
     * copy is updated even when signed out and nothing is stored.
     */
    suspend fun updateCachedAvatar(user: UserResponse) {
        cachedUser = user
        val userId = fetchUserId() ?: return
        // Persist the user's fields under keys scoped to this user
        DrawUtils.runOn(dispatcher) { prefs ->
            prefs[userCacheKey(userId, "id")] = user.id
            prefs[userPrefKey(userId, "username")] = user.username
            prefs[userPrefKey(userId, "email")] = user.email
            val displayNameKey = userPrefKey(userId, "display_name")
            val displayName = user.displayName
            // Null optional fields remove their keys so that stale values from an earlier save are
            // not read back.
            if (displayName != null) prefs[displayNameKey] = displayName else prefs.remove(displayNameKey)
            val recipeCountKey = PrefKey<Int>("me_${userId}_recipe_count")
            val recipeCount = user.recipeCount
            if (recipeCount != null) prefs[recipeCountKey] = recipeCount else prefs.remove(recipeCountKey)
            val companionDaysKey = userCacheKey(userId, "companion_days")
            val companionDays = user.companionDays
            if (companionDays != null) prefs[companionDaysKey] = companionDays else prefs.remove(companionDaysKey)
            // A null avatar is stored as an empty string, which readCachedUser maps back to null.
            prefs[userPrefKey(userId, "avatar_url")] = user.avatarUrl ?: ""
        }
    }

    /**
     * Returns null unless spice level, oiliness and monthly goal are all stored, while a missing
     * isDefault reads as false.
     */
    suspend fun readCachedConfig(): UserConfigResponse? {
        val prefs = dispatcher.data.first()
        val spiceLevel = prefs[spiceLevelKey] ?: return null
        val oiliness = prefs[oilinessKey] ?: return null
        val monthlyGoal = prefs[monthlyGoalKey] ?: return null
        val isDefault = prefs[isDefaultKey] ?: false
        return UserConfigResponse(spiceLevel, oiliness, monthlyGoal, isDefault)
    }

    /** Returns the key prefix of the signed-in user ("u" followed by the id), or null when signed out. */
    suspend fun fetchUserId(): String? {
        // For example, a session user id of 42 gives "u42", and userPrefKey("u42", "email") then
        // names the key "me_u42_email".
        val userId = sessionStore.getUserId() ?: return null
        return "u$userId"
    }

    companion object {
        /**
         * The two builders share the "me_<prefix>_<field>" name pattern and differ only in value
         * type. The id and companion_days fields are Long, and recipe_count is built inline as an
         * Int key.
         */
        @JvmStatic
        fun userPrefKey(userId: String, key: String) = PrefKey<String>("me_${userId}_$key")
        @JvmStatic
        fun userCacheKey(userId: String, key: String) = PrefKey<Long>("me_${userId}_$key")
        /**
         * These keys are not scoped by user, so the cached config is shared by every account on
         * the device.
         */
        val spiceLevelKey = PrefKey<String>("pref_spice_level")
        val oilinessKey = PrefKey<String>("pref_oiliness")
        val monthlyGoalKey = PrefKey<Int>("pref_monthly_goal")
        val isDefaultKey = PrefKey<Boolean>("pref_is_default")
        val cachedAtKey = PrefKey<Long>("pref_cached_at_epoch_s")
    }
}
