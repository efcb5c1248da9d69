package top.belvira.eawa.data.websocket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.JoinPayload
import unnamed.JoinPayloadSerializer

/**
 * A message to the conversation server, written with WsOutSerializerCache's polymorphic serializer ("type"
 * names the kind). chat.send is unnamed.ChatSend, which extends this class from Java, so the class is open to
 * subclasses outside this file rather than sealed. Companions: see Payloads.kt.
 */
abstract class WsOut {
    /** Opens (or resumes) a conversation once the socket is up. */
    @Serializable
    @SerialName("session.join")
    data class SessionJoin(
        val uuid: String,
        val conversationId: String? = null,
        @Serializable(with = JoinPayloadSerializer::class) val payload: JoinPayload,
        val ts: Long = 0L,
    ) : WsOut() {
        companion object Wire
    }

    /** Asks for another answer to the message payload.targetUuid. */
    @Serializable
    @SerialName("chat.regenerate")
    data class ChatRegenerate(
        val uuid: String,
        val conversationId: String? = null,
        val payload: RegeneratePayload,
        val ts: Long = 0L,
    ) : WsOut() {
        companion object Wire
    }

    /** Keeps the connection alive; the server answers heartbeat.ack. */
    @Serializable
    @SerialName("heartbeat")
    data class Heartbeat(val ts: Long) : WsOut() {
        companion object Wire
    }

    /** Gives Java callers the tree's WsOut.Companion.serializer() (the polymorphic serializer). */
    companion object Wire {
        @JvmField
        val Companion = `WsOut$Companion`()
    }
}
