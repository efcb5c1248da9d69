package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A screen's one-off events (toasts, close, navigation) that the tree's hand-written state machines emit into:
 * emit takes their continuation and returns COROUTINE_SUSPENDED when it has to wait for buffer space.
 */
class ChannelHolder(private val flow: MutableSharedFlow<Any?>) {
    val events: SharedFlow<Any?> get() = flow

    suspend fun send(value: Any?) = flow.emit(value)

    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val send: suspend () -> Unit = { flow.emit(value) }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Sends value without waiting; false when the buffer is full (the event is then dropped). */
    fun trySend(value: Any?): Boolean = flow.tryEmit(value)
}
