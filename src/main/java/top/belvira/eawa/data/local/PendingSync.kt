package top.belvira.eawa.data.local

/**
 * One offline write waiting to be replayed (so far only "cooking.complete"), kept as JSON in the
 * pending-sync preference. status is "PENDING" until a replay fails for good ("FAILED"); a synced
 * record is dropped from the queue. It declares no companion: its serializer is served by the Java
 * class PendingSync$Companion.
 */
data class PendingSync(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val payloadJson: String,
    @JvmField val completedAt: Long,
    @JvmField val tzOffsetMinutes: Int,
    @JvmField val status: String = "PENDING",
)
