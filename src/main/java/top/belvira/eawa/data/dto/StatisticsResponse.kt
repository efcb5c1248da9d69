/*
 * Carries headline figures read by Gson: week count, streak days, and the monthly count beside the
 * monthly goal.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Gson can use the no-argument constructor, so absent keys
 * keep "30d", "DAY", zero or empty lists.
 */
data class StatisticsResponse(
    @SerializedName("weekCount") val weekCount: Int = 0,
    @SerializedName("streakDays") val streakDays: Int = 0,
    @SerializedName("monthlyCount") val monthlyCount: Int = 0,
    @SerializedName("monthlyGoal") val monthlyGoal: Int = 0,
)
