package top.belvira.eawa.data.websocket

import kotlinx.serialization.Serializable

/*
 * The payloads of the conversation socket's messages (WsIn, WsOut). Each class has its serializer in
 * unnamed (e.g. TextPayloadSerializer) and its companion as the top-level Java class X$Companion beside it,
 * so the plugin's companion is given another name (Wire) and the two can't clash.
 */

/** chat.send's payload: the user's text. */
@Serializable
data class TextPayload(@JvmField val content: String) {
    companion object Wire
}

/** chat.reply's payload: the assistant's text, and the uuid of the user message it answers. */
@Serializable
data class ReplyPayload(val text: String, val replyTo: String? = null) {
    companion object Wire
}

/** One dish of a menu: a recipe of the user's own library. */
@Serializable
data class MenuItem(
    val recipeId: Long,
    val name: String,
    val category: String? = null,
    val durationMin: Int? = null,
    val sourceTags: List<String> = emptyList(),
    val imageUrl: String? = null,
) {
    companion object Wire
}

/** chat.menu's payload, also the content the history keeps for a menu message. */
@Serializable
data class MenuPayload(
    val menuId: String,
    val items: List<MenuItem> = emptyList(),
    val totalDurationMin: Int = 0,
    val note: String? = null,
    val replyTo: String? = null,
) {
    companion object Wire
}

/** message.ack's payload: the server's seq for the client message uuid. */
@Serializable
data class AckPayload(val uuid: String, val seq: Long) {
    companion object Wire
}

/** message.rejected's payload: which client message, and why. */
@Serializable
data class RejectedPayload(val uuid: String? = null, val code: String, val reason: String? = null) {
    companion object Wire
}

/** error's payload. */
@Serializable
data class ErrorPayload(val code: String, val message: String) {
    companion object Wire
}

/** chat.regenerate's payload: the uuid of the answer to give again; null for the conversation's last answer ("换一批"). */
@Serializable
data class RegeneratePayload(val targetUuid: String? = null) {
    companion object Wire
}

/** session.ready's payload: the conversation the socket is joined to and the last seq it holds. */
@Serializable
data class SessionReadyPayload(val conversationId: String, val newSession: Boolean = false, val lastSeq: Long = 0L) {
    companion object Wire
}

/** The payload of messages that carry none (chat.typing): {}. */
@Serializable
class EmptyPayload {
    override fun equals(other: Any?): Boolean = other is EmptyPayload

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyPayload()"

    companion object Wire
}
