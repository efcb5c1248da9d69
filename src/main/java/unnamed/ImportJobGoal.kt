package unnamed

/** The home screen's cooking counts: this month against the monthly goal, this week, and the day streak. */
data class ImportJobGoal(
    val monthlyCount: Int,
    val monthlyGoal: Int,
    val weekCount: Int,
    val streakDays: Int,
)
