package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * The recipe editor's autosaved drafts in preferences: one SavedDraft JSON per draft key ("recipe:<id>",
 * "recipe:new"). Writes are meant to run on ioContext.
 */
class LocalDraftStore(
    private val dataStore: DataStore<Preferences>,
    val ioContext: CoroutineContext = Dispatchers.IO,
) : PrefStore() {
    suspend fun saveDraft(key: String, json: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = json }
    }

    suspend fun clearDraft(key: String) {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    suspend fun readDraft(key: String): String? = dataStore.data.first()[stringPreferencesKey(key)]

    /** readDraft for a hand-written state machine: the draft, or COROUTINE_SUSPENDED and continuation resumed with it. */
    fun loadDraft(key: String, continuation: Continuation<Any?>): Any? {
        val read: suspend () -> String? = { readDraft(key) }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }
}

typealias DraftStore = LocalDraftStore
typealias DraftStoreImpl = LocalDraftStore
