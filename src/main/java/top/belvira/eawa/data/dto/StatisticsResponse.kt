package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * All four counts default to zero, monthlyGoal included.
 */
data class StatisticsResponse(
    @qn2("weekCount") val weekCount: Int = 0,
    @qn2("streakDays") val streakDays: Int = 0,
    @qn2("monthlyCount") val monthlyCount: Int = 0,
    @qn2("monthlyGoal") val monthlyGoal: Int = 0,
)
