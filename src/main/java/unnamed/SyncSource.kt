package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import top.belvira.eawa.data.local.PendingSync

/**
 * The pending-sync queue: offline writes (cooking completions) kept as one JSON list under one
 * preference key until PendingSyncReplayer replays them. A missing or unreadable list reads as empty.
 */
class SyncSource(
    private val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    val key = stringPreferencesKey("pending_sync")
    val json = Json { ignoreUnknownKeys = true }
    private val listSerializer = ListSerializer(PendingSyncSerializer)

    /** The queue as it changes. */
    val pending: Flow<List<PendingSync>> = dataStore.data.map { decode(it[key]) }

    suspend fun loadPending(): List<PendingSync> = pending.first()

    /** Queues a write; a record with the same id is replaced. */
    suspend fun enqueue(id: String, type: String, payloadJson: String, completedAt: Long, tzOffsetMinutes: Int) {
        markSynced { list -> list.filterNot { it.id == id } + PendingSync(id, type, payloadJson, completedAt, tzOffsetMinutes) }
    }

    /** Rewrites the queue with transform (e.g. TargetNameFilter: 2 drops a record, 3 marks it failed). */
    @Suppress("UNCHECKED_CAST")
    suspend fun markSynced(transform: (List<PendingSync>) -> Any?) {
        dataStore.edit { prefs ->
            val updated = transform(decode(prefs[key])) as List<PendingSync>
            prefs[key] = json.encodeToString(listSerializer, updated)
        }
    }

    private fun decode(raw: String?): List<PendingSync> =
        raw?.let { runCatching { json.decodeFromString(listSerializer, it) }.getOrNull() } ?: emptyList()
}
