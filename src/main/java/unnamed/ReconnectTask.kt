package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The reconnect that ConversationSocket.handleClose schedules: waits delayMs, then connects again if the socket is
 * still started and was not taken over meanwhile.
 */
class ReconnectTask(
    val delayMs: Long,
    val socket: ConversationSocket,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        if (socket.active && !socket.replacedByOtherClient) {
            socket.connect()
        }
    }
}
