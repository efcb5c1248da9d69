package top.belvira.eawa.data.websocket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message from the conversation server. On the wire each is a JSON object whose "type" names the kind
 * (ConversationJson); the polymorphic serializer is WsInSerializerCache's. Companions: see Payloads.kt.
 */
sealed class WsIn {
    /** The server took session.join: the conversation is open. */
    @Serializable
    @SerialName("session.ready")
    data class SessionReady(val payload: SessionReadyPayload, val ts: Long = 0L) : WsIn() {
        companion object Wire
    }

    /** A chat.send was stored under the given seq. */
    @Serializable
    @SerialName("message.ack")
    data class MessageAck(val payload: AckPayload, val ts: Long = 0L) : WsIn() {
        companion object Wire
    }

    /** A client message the server can't take. */
    @Serializable
    @SerialName("message.rejected")
    data class MessageRejected(val payload: RejectedPayload, val ts: Long = 0L) : WsIn() {
        companion object Wire
    }

    /** The assistant is writing its answer. */
    @Serializable
    @SerialName("chat.typing")
    data class ChatTyping(
        val conversationId: String? = null,
        val payload: EmptyPayload = EmptyPayload(),
        val ts: Long = 0L,
    ) : WsIn() {
        companion object Wire
    }

    /** A text answer, numbered in the conversation. */
    @Serializable
    @SerialName("chat.reply")
    data class ChatReply(
        val uuid: String,
        val seq: Long,
        val conversationId: String? = null,
        val payload: ReplyPayload,
        val ts: Long = 0L,
    ) : WsIn() {
        companion object Wire
    }

    /** A menu picked from the user's recipes, numbered in the conversation. */
    @Serializable
    @SerialName("chat.menu")
    data class ChatMenu(
        val uuid: String,
        val seq: Long,
        val conversationId: String? = null,
        val payload: MenuPayload,
        val ts: Long = 0L,
    ) : WsIn() {
        companion object Wire
    }

    /** A failure not tied to one client message. */
    @Serializable
    @SerialName("error")
    data class Error(val payload: ErrorPayload, val ts: Long = 0L) : WsIn() {
        companion object Wire
    }

    /** The answer to a heartbeat, carrying the heartbeat's ts. */
    @Serializable
    @SerialName("heartbeat.ack")
    data class HeartbeatAck(val ts: Long = 0L) : WsIn() {
        companion object Wire
    }
}
