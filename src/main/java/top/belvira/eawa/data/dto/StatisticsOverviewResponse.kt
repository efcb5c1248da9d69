package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Models the statistics overview read by Gson: a summary, a timeline, and counts by recipe,
 * feeling, category, source and hour, plus AI-cooked meals.
 */
data class StatisticsOverviewResponse(
    @SerializedName("range") val range: String = "30d",
    @SerializedName("granularity") val granularity: String = "DAY",
    @SerializedName("summary") val summary: StatisticsSummary = StatisticsSummary(),
    @SerializedName("timeline") val timeline: List<TimelineBucket> = emptyList(),
    @SerializedName("topRecipes") val topRecipes: List<RecipeCountRank> = emptyList(),
    @SerializedName("feelings") val feelings: List<FeelingCountBucket> = emptyList(),
    @SerializedName("categories") val categories: List<CategoryCountBucket> = emptyList(),
    @SerializedName("sources") val sources: List<SourceCountBucket> = emptyList(),
    @SerializedName("hours") val hours: List<HourCountBucket> = emptyList(),
    @SerializedName("aiCookedMeals") val aiCookedMeals: Int = 0,
)
