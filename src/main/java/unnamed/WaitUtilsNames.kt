package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/* The names WaitUtils uses. */

/**
 * The pointer scope WaitUtils waits in (Compose's AwaitPointerEventScope: the next event, the node's size and touch
 * padding, the view configuration, a timed wait). Compose restricts suspension in its own scope to that scope's
 * extensions, so functions that take the scope as a parameter can't wait in it; the tree's name is this interface.
 */
interface PointerWaitScope {
    val size: IntSize
    val extendedTouchPadding: Size
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerWaitScope.() -> T): T
}

/** A long press's outcome (the tap detector keeps its own private). */
sealed class LongPressResult {
    object Success : LongPressResult()

    class Released(val finalUpEvent: PointerEvent) : LongPressResult()

    object Canceled : LongPressResult()
}

/** The press gesture that does nothing (the tap detector's default onPress). */
fun SuspendingStateTask(): SuspendingStateTask = SuspendingStateTask(3, null, 0)

/**
 * detectTapGestures' body in [scope]: taps, double taps and long presses reach their callbacks; [onPress] is the
 * press gesture that does nothing, the detector's own default.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TapGestureTask(
    scope: PointerInputScope,
    onPress: SuspendingStateTask,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onTap: (Offset) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
}

/** A gesture's block that first waits for the previous gesture's reset job. */
@Suppress("FunctionName")
fun AwaitResetBlock(resetJob: Job, block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    resetJob.join()
    block()
}

/**
 * The wait for a long press (run under the long-press timeout): all pointers up records Released, a deep press
 * Success; a consumed or out-of-bounds change, or one consumed in the Final pass, ends the wait with the result
 * unchanged.
 */
@Suppress("FunctionName")
fun LongPressWatch(pass: PointerEventPass, result: Ref.ObjectRef<Any?>): suspend PointerWaitScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) {
            result.element = LongPressResult.Released(event)
            break
        }
        if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            result.element = LongPressResult.Success
            break
        }
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            break
        }
        if (awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed }) {
            break
        }
    }
}
