/*
 * Stand-in server (see StubServer.kt): cooking statistics, computed from the cooking records in StubState, with days
 * counted in the caller's zone (tzOffsetMinutes, e.g. 480 for UTC+8). GET api/statistics?tzOffsetMinutes= answers
 * {weekCount, streakDays, monthlyCount, monthlyGoal} (weeks start on Monday); GET
 * api/statistics/overview?tzOffsetMinutes=&range= (7d, 30d, 90d or 365d) answers the overview of that range.
 */
package stubs

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class StatisticsRoutes(private val state: StubState) : Route {
    override fun handle(request: RecordedRequest): MockResponse? {
        if (request.method != "GET") return null
        val path = request.route
        if (path != "api/statistics" && path != "api/statistics/overview") return null
        return state.signedIn(request) { user ->
            val offset = request.query("tzOffsetMinutes")?.toIntOrNull()
                ?.takeIf { it in -18 * 60..18 * 60 }
                ?: return@signedIn Envelope.badRequest("tzOffsetMinutes 无效")
            val zone = ZoneOffset.ofTotalSeconds(offset * 60)
            val records = state.cookingRecordsOf(user.id)
            val today = LocalDate.ofInstant(state.now(), zone)
            if (path == "api/statistics") {
                Envelope.ok(summary(records.map { it.day(zone) }, today, user.monthlyGoal))
            } else {
                val days = RANGES[request.query("range")] ?: return@signedIn Envelope.badRequest("range 无效")
                Envelope.ok(overview(records, zone, today, request.query("range")!!, days))
            }
        }
    }

    private fun summary(days: List<LocalDate>, today: LocalDate, monthlyGoal: Int): Map<String, Any?> {
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val cooked = days.toSet()
        // The streak runs back from today, or from yesterday when nothing was cooked yet today.
        var day = if (today in cooked) today else today.minusDays(1)
        var streak = 0
        while (day in cooked) {
            streak++
            day = day.minusDays(1)
        }
        return mapOf(
            "weekCount" to days.count { it in weekStart..today },
            "streakDays" to streak,
            "monthlyCount" to days.count { it.year == today.year && it.month == today.month && it <= today },
            "monthlyGoal" to monthlyGoal,
        )
    }

    private fun overview(
        all: List<StubCookingRecord>,
        zone: ZoneOffset,
        today: LocalDate,
        range: String,
        days: Long,
    ): Map<String, Any?> {
        val first = today.minusDays(days - 1)
        val records = all.filter { it.day(zone) in first..today }.sortedBy { it.completedAt }
        val granularity = when {
            days <= 30 -> "DAY"
            days <= 90 -> "WEEK"
            else -> "MONTH"
        }
        return mapOf(
            "range" to range,
            "granularity" to granularity,
            "summary" to mapOf(
                "totalMeals" to records.size,
                "distinctRecipes" to records.map { it.recipeId }.distinct().size,
                "longestStreakDays" to longestStreak(records.map { it.day(zone) }.toSortedSet().toList()),
                "totalMinutes" to records.sumOf { it.durationMinutes },
                "firstCookedAt" to records.firstOrNull()?.completedAt?.toString(),
                "lastCookedAt" to records.lastOrNull()?.completedAt?.toString(),
            ),
            "timeline" to timeline(records.map { it.day(zone) }, first, today, granularity),
            "topRecipes" to records.groupBy { it.recipeId }.values
                .sortedByDescending { it.size }
                .take(TOP_RECIPES)
                .map { mapOf("recipeId" to it[0].recipeId, "name" to it[0].recipeName, "count" to it.size, "categoryGroup" to it[0].category) },
            "feelings" to counts(records) { it.feeling }.map { (k, n) -> mapOf("feeling" to k, "count" to n) },
            "categories" to counts(records) { it.category }.map { (k, n) -> mapOf("group" to k, "count" to n) },
            "sources" to counts(records) { it.source }.map { (k, n) -> mapOf("source" to k, "count" to n) },
            "hours" to counts(records) { it.completedAt.atOffset(zone).hour }.map { (k, n) -> mapOf("hour" to k, "count" to n) },
            "aiCookedMeals" to records.count { it.aiCooked },
        )
    }

    private fun timeline(days: List<LocalDate>, first: LocalDate, last: LocalDate, granularity: String): List<Map<String, Any?>> {
        val buckets = ArrayList<Map<String, Any?>>()
        var start = first
        while (start <= last) {
            val end = when (granularity) {
                "DAY" -> start
                "WEEK" -> minOf(start.plusDays(6), last)
                else -> minOf(start.with(TemporalAdjusters.lastDayOfMonth()), last)
            }
            val label = if (granularity == "MONTH") start.format(MONTH_LABEL) else start.format(DAY_LABEL)
            buckets += mapOf(
                "startDate" to start.toString(),
                "endDate" to end.toString(),
                "label" to label,
                "count" to days.count { it in start..end },
            )
            start = end.plusDays(1)
        }
        return buckets
    }

    private fun longestStreak(sortedDays: List<LocalDate>): Int {
        var longest = 0
        var current = 0
        sortedDays.forEachIndexed { i, day ->
            current = if (i > 0 && sortedDays[i - 1].plusDays(1) == day) current + 1 else 1
            longest = maxOf(longest, current)
        }
        return longest
    }

    private fun <K> counts(records: List<StubCookingRecord>, key: (StubCookingRecord) -> K): List<Pair<K, Int>> =
        records.groupingBy(key).eachCount().entries.sortedByDescending { it.value }.map { it.key to it.value }

    private fun StubCookingRecord.day(zone: ZoneOffset): LocalDate = LocalDate.ofInstant(completedAt, zone)

    private companion object {
        val RANGES = mapOf("7d" to 7L, "30d" to 30L, "90d" to 90L, "365d" to 365L)
        const val TOP_RECIPES = 5
        val DAY_LABEL: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
        val MONTH_LABEL: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    }
}
