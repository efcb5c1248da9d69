package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/** The home statistics as last fetched; [monthlyGoal] is null when none was stored. */
data class StatisticsEntry(
    val monthlyCount: Int,
    val monthlyGoal: Int?,
    val weekCount: Int,
    val streakDays: Int,
    val fetchedAt: Long,
)

/**
 * The home statistics kept on the device per user, under "stats_<owner>_{monthly_count, monthly_goal, week_count,
 * streak_days, updated_at}" (updated_at in epoch seconds). Writes run on [dispatcher].
 */
class EawaLocalStore(
    private val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The stored entry of [owner], or null when none was stored. */
    suspend fun readEntry(owner: String): StatisticsEntry? {
        val prefs = dataStore.data.first()
        val fetchedAt = prefs[statKey<Long>(owner, "updated_at")] ?: return null
        return StatisticsEntry(
            monthlyCount = prefs[statKey<Int>(owner, "monthly_count")] ?: 0,
            monthlyGoal = prefs[statKey<Int>(owner, "monthly_goal")],
            weekCount = prefs[statKey<Int>(owner, "week_count")] ?: 0,
            streakDays = prefs[statKey<Int>(owner, "streak_days")] ?: 0,
            fetchedAt = fetchedAt,
        )
    }

    suspend fun save(entry: StatisticsEntry, owner: String) {
        dataStore.edit { prefs ->
            prefs[statKey(owner, "monthly_count")] = entry.monthlyCount
            prefs[statKey(owner, "monthly_goal")] = entry.monthlyGoal
            prefs[statKey(owner, "week_count")] = entry.weekCount
            prefs[statKey(owner, "streak_days")] = entry.streakDays
            prefs[statKey(owner, "updated_at")] = entry.fetchedAt
        }
    }

    companion object {
        fun <T> statKey(owner: String, name: String) = PrefKey<T>("stats_${owner}_$name")
    }
}
