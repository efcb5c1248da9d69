package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** The conversation socket's connection state (ConversationSocket.connectionState); the chat screen reads Replaced as ordinal 4. */
enum class ConnectionState { Idle, Connecting, Connected, Reconnecting, Replaced, Closed }

/** The socket closed; willRetry tells whether a reconnect is scheduled, after delayMs. */
class DisconnectEvent(@JvmField val willRetry: Boolean, @JvmField val delayMs: Long?) : MessageEvent()

/** Another client took the conversation over (close code 4001); the socket does not reconnect. */
object ReplacedEvent : MessageEvent()

/** A message was refused because the outgoing queue was full. */
object QueueFullEvent : MessageEvent()

/** A client message waiting in the outgoing queue: its id, wire type, encoded frame and status. */
class PendingMessage(@JvmField val uuid: String, @JvmField val type: String, @JvmField val payload: String) {
    @JvmField
    var status: MessageStatus = MessageStatus.Sending
}

/** Reconnect delays in ms, by attempt; past the end of the list the last delay repeats. */
class BackoffSchedule(@JvmField val delays: List<Long>) {
    /** The next reconnect's attempt; start() resets it. */
    @JvmField
    var attempt: Int = 0

    companion object {
        /** The delays of the example in ConversationSocket.handleClose. */
        @JvmField
        val DEFAULT_DELAYS: List<Long> = listOf(1000L, 2000L, 5000L)
    }
}

/** The (type, message id) keys already sent, for dropping duplicate sends. */
class DedupSet(val kind: Int) {
    @JvmField
    val keys: MutableSet<Any?> = Collections.newSetFromMap(ConcurrentHashMap())
}
