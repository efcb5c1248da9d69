package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * The statistics overviews kept on the device as JSON, one per user and range, under
 * "stats_overview_<owner>_<range>". Writes run on [dispatcher].
 */
class StatisticsLocalStore(
    private val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun read(owner: String, range: String): String? = dataStore.data.first()[overviewKey(owner, range)]

    suspend fun write(owner: String, range: String, json: String) {
        dataStore.edit { it[overviewKey(owner, range)] = json }
    }

    private fun overviewKey(owner: String, range: String) = PrefKey<String>("stats_overview_${owner}_$range")
}

/** Stores one overview's JSON; run with withContext on the store's dispatcher. */
class SaveStatisticsBlock(
    private val store: StatisticsLocalStore,
    private val owner: String,
    private val range: String,
    private val json: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.write(owner, range, json)
}
