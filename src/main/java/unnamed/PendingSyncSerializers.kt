/*
 * Serializes PendingSync and PendingCompletionPayload through private @Serializable mirror
 * classes. Each serializer copies the value field by field into its form, lets the form's
 * generated serializer encode it, and on decode copies the form's fields back into a new domain
 * object. Both serializers use the form's generated descriptor, so the stored shape is exactly the
 * form's fields, names and defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import top.belvira.eawa.data.local.PendingSync
import top.belvira.eawa.data.sync.PendingCompletionPayload

/** The pending-sync queue's record as it is stored (the serialized form of PendingSync). */
@Serializable
private class PendingSyncForm(
    val id: String,
    val type: String,
    val payloadJson: String,
    val completedAt: Long,
    val tzOffsetMinutes: Int,
    val status: String = "PENDING",
)

/** kotlinx.serialization's serializer for PendingSync, handed out by PendingSync$Companion. */
object PendingSyncSerializer : KSerializer<PendingSync> {
    /**
     * Reusing the form's descriptor keeps the declared field names and order in step with what
     * serialize writes.
     */
    override val descriptor = PendingSyncForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PendingSync) = encoder.encodeSerializableValue(
        PendingSyncForm.serializer(),
        PendingSyncForm(value.id, value.type, value.payloadJson, value.completedAt, value.tzOffsetMinutes, value.status),
    )

    /**
     * A stored record without a status decodes with "PENDING", the form's default; arguments are
     * positional, so their order must match PendingSync's constructor.
     */
    override fun deserialize(decoder: Decoder): PendingSync =
        decoder.decodeSerializableValue(PendingSyncForm.serializer()).let {
            PendingSync(it.id, it.type, it.payloadJson, it.completedAt, it.tzOffsetMinutes, it.status)
        }
}

/** A queued completion's payload as it is stored (the serialized form of PendingCompletionPayload). */
@Serializable
private class PendingCompletionForm(
    val durationMinutes: Int,
    val planId: Long,
    val recipeName: String,
    val feeling: String? = null,
    val payload: String,
)

/** kotlinx.serialization's serializer for PendingCompletionPayload, handed out by its companion. */
object PendingCompletionPayloadSerializer : KSerializer<PendingCompletionPayload> {
    override val descriptor = PendingCompletionForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PendingCompletionPayload) = encoder.encodeSerializableValue(
        PendingCompletionForm.serializer(),
        PendingCompletionForm(value.durationMinutes, value.planId, value.recipeName, value.feeling, value.payload),
    )

    /**
     * A stored payload without feeling decodes as null; arguments are positional, so their order
     * must match PendingCompletionPayload's constructor.
     */
    override fun deserialize(decoder: Decoder): PendingCompletionPayload =
        decoder.decodeSerializableValue(PendingCompletionForm.serializer()).let {
            PendingCompletionPayload(it.durationMinutes, it.planId, it.recipeName, it.feeling, it.payload)
        }
}
