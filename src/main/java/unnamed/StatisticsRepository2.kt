/*
 * Loads a user's statistics overview from a local JSON store or from the remote API, keeping the
 * latest result per user in an in-memory map. Both paths need the key that fetchServerTime builds
 * from timeSource. If that key is null, the local read returns null, and a remote result is
 * returned but not saved. Remote results are serialized and written on the store's dispatcher.
 */
package unnamed

import java.time.Clock
import java.time.ZoneId
import kotlinx.coroutines.withContext
import top.belvira.eawa.data.dto.StatisticsOverviewResponse

class StatisticsRepository2(
    val api: StatisticsApi,
    val localStore: StatisticsLocalStore,
    val timeSource: suspend () -> Long?,
) {
    val clock: Clock = Clock.systemDefaultZone()
    val jsonMapper = Repository()

    @Volatile
    var statisticsCache: Map<String, StatisticsOverviewResponse> = emptyMap()
        private set

    suspend fun fetchStatistics(userId: String): StatisticsOverviewResponse? {
        val userKey = fetchServerTime() ?: return null
        val localJson = localStore.read(userKey, userId) ?: return null
        val entity = runCatching {
            jsonMapper.fromJson(StatisticsOverviewResponse::class.java, localJson)
        }.getOrNull() ?: return null

        statisticsCache = statisticsCache + (userId to entity)
        return entity
    }

    suspend fun refreshStatistics(userId: String): StatisticsOverviewResponse? {
        // This is the offset from UTC in whole minutes; for example, +08:00 gives 28800 / 60 =
        // 480.
        val zoneOffsetMinutes = ZoneId.systemDefault().rules.getOffset(clock.instant()).totalSeconds / 60
        val response = try {
            api.getStatisticsOverview(zoneOffsetMinutes, userId)
        } catch (e: Exception) {
            return null
        }

        val payload = response.body()
        if (payload == null || !response.isSuccessful || payload.code != 200) return null
        val success = payload.data ?: return null

        statisticsCache = statisticsCache + (userId to success)

        // 把新数据写回本地存储；写入失败不影响返回结果
        val userKey = fetchServerTime() ?: return success
        runCatching {
            val serialized = jsonMapper.toJson(success)
            withContext(localStore.dispatcher, SaveStatisticsBlock(localStore, userKey, userId, serialized))
        }
        return success
    }

    suspend fun fetchServerTime(): String? {
        val id = timeSource() ?: return null
        return "u$id"
    }
}
