/*
 * Carries summary counts and the first and last timestamps, kept as unparsed strings; every field
 * has a default, so absent counts stay zero and absent timestamps stay null.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class StatisticsSummary(
    @SerializedName("totalMeals") val totalMeals: Int = 0,
    @SerializedName("distinctRecipes") val distinctRecipes: Int = 0,
    @SerializedName("longestStreakDays") val longestStreakDays: Int = 0,
    @SerializedName("totalMinutes") val totalMinutes: Int = 0,
    @SerializedName("firstCookedAt") val firstCookedAt: String? = null,
    @SerializedName("lastCookedAt") val lastCookedAt: String? = null,
)
