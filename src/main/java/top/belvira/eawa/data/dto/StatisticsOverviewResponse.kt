package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Range and granularity are plain strings defaulting to "30d" and "DAY"; lists default empty and
 * aiCookedMeals to zero, giving an empty overview.
 */
data class StatisticsOverviewResponse(
    @qn2("range") val range: String = "30d",
    @qn2("granularity") val granularity: String = "DAY",
    @qn2("summary") val summary: StatisticsSummary = StatisticsSummary(),
    @qn2("timeline") val timeline: List<TimelineBucket> = emptyList(),
    @qn2("topRecipes") val topRecipes: List<RecipeCountRank> = emptyList(),
    @qn2("feelings") val feelings: List<FeelingCountBucket> = emptyList(),
    @qn2("categories") val categories: List<CategoryCountBucket> = emptyList(),
    @qn2("sources") val sources: List<SourceCountBucket> = emptyList(),
    @qn2("hours") val hours: List<HourCountBucket> = emptyList(),
    @qn2("aiCookedMeals") val aiCookedMeals: Int = 0,
)
