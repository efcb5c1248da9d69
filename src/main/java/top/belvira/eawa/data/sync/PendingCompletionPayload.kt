package top.belvira.eawa.data.sync

/**
 * The payload of a queued "cooking.complete" record: what the pending card shows (recipe name,
 * minutes, feeling) and payload, the CookingPlanCompleteRequest as Gson JSON, which the replay posts
 * to the plan's complete endpoint. It declares no companion: its serializer is served by the Java
 * class PendingCompletionPayload$Companion.
 */
data class PendingCompletionPayload(
    @JvmField val durationMinutes: Int,
    @JvmField val planId: Long,
    @JvmField val recipeName: String,
    @JvmField val feeling: String?,
    @JvmField val payload: String,
)
