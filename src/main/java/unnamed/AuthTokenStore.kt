/*
 * Persists auth tokens and user profile fields in a Preferences DataStore, under keys named by the
 * companion's PrefKey constants. Every write goes through dataStore.edit inside one Mutex, so
 * saveTokens, saveUser and clearTokens run one at a time and each writes its fields together.
 * Reads take one snapshot of dataStore.data through readValue. readBlocking wraps that read in
 * runBlocking for callers that cannot suspend, such as getAccessToken.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthTokenStore(val dataStore: DataStore<Preferences>) {
    /**
     * Keeps the latest emitted string for new collectors (replay = 1); with one extra slot and
     * DROP_OLDEST, emitting never suspends and the oldest buffered value is dropped instead.
     */
    val mutableFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val flow = mutableFlow
    /**
     * Serialises writes only; readValue does not take this lock.
     */
    val mutex = Mutex()

    init {
        // The data flow is requested twice; neither result is kept.
        dataStore.data
        dataStore.data
    }

    /**
     * Falls back to "Bearer" when the key is absent, for example before the first saveTokens or
     * after clearTokens.
     */
    suspend fun getTokenType(): String = readValue { it[stringPreferencesKey(TOKEN_TYPE.name)] } ?: "Bearer"

    fun getAccessToken(): String? {
        // Blocks the calling thread until the DataStore yields its current snapshot; gives null
        // when no access token is stored.
        return readBlocking { it[stringPreferencesKey(ACCESS_TOKEN.name)] }
    }

    suspend fun saveTokens(accessToken: String, refreshToken: String, tokenType: String) {
        mutex.withLock {
            dataStore.edit { prefs ->
                prefs[stringPreferencesKey(ACCESS_TOKEN.name)] = accessToken
                prefs[stringPreferencesKey(REFRESH_TOKEN.name)] = refreshToken
                prefs[stringPreferencesKey(TOKEN_TYPE.name)] = tokenType
            }
        }
    }

    suspend fun saveUser(userId: Long, userName: String, userEmail: String) {
        mutex.withLock {
            dataStore.edit { prefs ->
                prefs[stringPreferencesKey(USER_ID.name)] = userId.toString()
                prefs[stringPreferencesKey(USER_NAME.name)] = userName
                prefs[stringPreferencesKey(USER_EMAIL.name)] = userEmail
            }
        }
    }

    suspend fun clearTokens() {
        mutex.withLock {
            // Removes every key, including the user fields written by saveUser, not only the
            // tokens.
            dataStore.edit { it.clear() }
        }
    }

    suspend fun <T> readValue(selector: (Preferences) -> T): T {
        // first() takes the current snapshot and stops collecting, so the selector runs on exactly
        // one Preferences value.
        return selector(dataStore.data.first())
    }

    fun <T> readBlocking(selector: (Preferences) -> T): T = runBlocking { readValue(selector) }

    companion object {
        @JvmField
        val ACCESS_TOKEN = PrefKey("access_token")
        @JvmField
        val REFRESH_TOKEN = PrefKey("refresh_token")
        @JvmField
        val TOKEN_TYPE = PrefKey("token_type")
        @JvmField
        val USER_ID = PrefKey("user_id")
        @JvmField
        val USER_NAME = PrefKey("user_name")
        @JvmField
        val USER_EMAIL = PrefKey("user_email")
    }

}
