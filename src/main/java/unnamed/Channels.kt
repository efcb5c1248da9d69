package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines channel functions for the tree's Java callers. */
object Channels {
    /** Channel(capacity); the mask says the overflow policy and the undelivered-element handler keep their defaults. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, marker: Any?): Channel<Any?> = Channel(capacity)

    /** trySend: true when the element was taken. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
