package top.belvira.eawa.data.dto

import unnamed.JsonName

/**
 * Every field has a default, so a summary can be built empty: zero counts and null timestamps.
 */
data class StatisticsSummary(
    @JsonName("totalMeals") val totalMeals: Int = 0,
    @JsonName("distinctRecipes") val distinctRecipes: Int = 0,
    @JsonName("longestStreakDays") val longestStreakDays: Int = 0,
    @JsonName("totalMinutes") val totalMinutes: Int = 0,
    @JsonName("firstCookedAt") val firstCookedAt: String? = null,
    @JsonName("lastCookedAt") val lastCookedAt: String? = null,
)
