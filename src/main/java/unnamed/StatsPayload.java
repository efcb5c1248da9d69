package unnamed;

/** The home statistics to cache for one owner, with the time they were read (epoch seconds). */
public final class StatsPayload {
    public final Number monthlyCount;
    public final Number monthlyGoal;
    public final Number weekCount;
    public final Number streakDays;
    public final long updatedAt;

    public StatsPayload(Number monthlyCount, Number monthlyGoal, Number weekCount, Number streakDays, long updatedAt) {
        this.monthlyCount = monthlyCount;
        this.monthlyGoal = monthlyGoal;
        this.weekCount = weekCount;
        this.streakDays = streakDays;
        this.updatedAt = updatedAt;
    }
}
