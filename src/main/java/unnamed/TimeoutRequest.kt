package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/**
 * The pointer-input scope the tree's copied gesture code waits in (Compose's AwaitPointerEventScope: Compose keeps
 * its suspension restricted to its own extensions, so the tree's frames can't call it). Its timed wait and its wait
 * for the next event of a pass (a Frame) in the Java form the frames call (the continuation last, the result or
 * COROUTINE_SUSPENDED back); its node and the extended touch padding (packed as a Size's long). PendingSyncPoller
 * reads the same scope under the tree's shorter names (PendingSyncPollerNames.kt).
 */
interface TimeoutRequest {
    fun awaitTimeout(timeMillis: Long, continuation: Continuation<Any?>): Any?

    fun awaitEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any?

    val node: PointerNode

    fun touchPadding(): Long

    /** PendingSyncPoller's forms: the first down (by kind), the next event of a pass, the bounds and the padding. */
    suspend fun awaitTimer(kind: Int): PointerEntry

    suspend fun snapshot(kind: DispatcherKind): PointerSnapshot

    val i: PointerBounds

    fun elapsed(): Long

    /** The size of the node's bounds, packed as an IntSize's long. */
    interface PointerBounds {
        val A: Long
    }

    /** The node a pointer scope belongs to: its size, packed as an IntSize's long. */
    interface PointerNode {
        val boundsSize: Long
    }
}
