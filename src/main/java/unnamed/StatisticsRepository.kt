/*
 * Supplies the user's import goal and counts, either from a locally stored entry or fresh from the
 * statistics API, and keeps the latest result in cachedGoal. Both paths key storage by a user key
 * built from the preferences lambda, and without a member id neither path touches the store.
 */
package unnamed

import java.time.Clock
import java.time.ZoneId
import kotlinx.coroutines.withContext

class StatisticsRepository(
    val api: EawaApiService,
    val store: EawaLocalStore,
    val preferences: suspend () -> Long?,
) {
    /**
     * Both fetch paths write this, possibly from different threads, and volatile makes the latest
     * assignment visible to readers.
     */
    @Volatile
    var cachedGoal: ImportJobGoal? = null

    val clock: Clock = Clock.systemDefaultZone()

    suspend fun fetchGoal(): ImportJobGoal? {
        val userKey = fetchUserKey() ?: return null
        val entry = store.readEntry(userKey) ?: return null
        // A stored entry without a monthly goal falls back to 20.
        val goal = ImportJobGoal(entry.monthlyCount, entry.monthlyGoal ?: 20, entry.weekCount, entry.streakDays)
        cachedGoal = goal
        return goal
    }

    suspend fun fetchStatistics(): ImportJobGoal? {
        val rules = ZoneId.systemDefault().rules
        // The offset in effect at this instant is used, so daylight saving is included; for
        // example UTC+05:30 gives 19800 seconds, which is sent as 330 minutes.
        val offsetSeconds = rules.getOffset(clock.instant()).totalSeconds
        val response = try {
            // The API expects the UTC offset in minutes
            api.getStatistics(offsetSeconds / 60)
        } catch (e: Exception) {
            return null
        }
        val body = response.body()
        if (body == null) return null
        if (!response.isSuccessful || body.code != 200) return null
        val data = body.data ?: return null
        val goal = ImportJobGoal(
            data.monthlyCount,
            data.monthlyGoal,
            data.weekCount,
            data.streakDays,
        )
        // The cache is updated before anything is persisted, so a missing user key or a failed
        // save still leaves the new goal cached and returned.
        cachedGoal = goal

        val userKey = fetchUserKey() ?: return goal
        try {
            val now = clock.instant().atZone(ZoneId.systemDefault()).toEpochSecond()
            val entry = StatisticsEntry(
                monthlyCount = data.monthlyCount,
                monthlyGoal = data.monthlyGoal,
                weekCount = data.weekCount,
                streakDays = data.streakDays,
                fetchedAt = now,
            )
            withContext(store.dispatcher) {
                store.save(entry, userKey)
            }
        } catch (e: Throwable) {
            // Storing the entry is best effort; the fetched goal is returned either way
        }
        return goal
    }

    suspend fun fetchUserKey(): String? {
        val memberId = preferences() ?: return null
        return ComposerHelper.concat("u", memberId)
    }
}
