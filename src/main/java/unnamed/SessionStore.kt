package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** Who is signed in, as [AuthTokenStore] stored it. */
class SessionStore(private val tokenStore: AuthTokenStore) {
    /** The signed-in user's id, or null when no user is stored. */
    suspend fun getUserId(): Long? =
        tokenStore.readValue { it[stringPreferencesKey(AuthTokenStore.USER_ID.name)] }?.toLongOrNull()
}
