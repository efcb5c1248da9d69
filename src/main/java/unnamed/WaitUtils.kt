/*
 * These are suspending helpers for Compose pointer input. Most of them read pointer events in a
 * loop and return once a condition on the event's changes holds, such as all pointers newly down
 * or all up. Long-press waiting races LongPressWatch against the long-press timeout and treats the
 * timeout as success. Two helpers start coroutines: one launches undispatched, and the other runs
 * TapGestureTask in a new coroutine scope with the shared default state task.
 */
package unnamed

import unnamed.LongPressResult
import androidx.compose.ui.geometry.Offset
import unnamed.PointerWaitScope as AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

val stateTaskDefault: SuspendingStateTask = SuspendingStateTask()

/**
 * 持续读取指针事件并全部消费，直到不再有按下的指针。
 */
suspend fun awaitAllJobs(
    scope: AwaitPointerEventScope
) {
    while (true) {
        // Every change is consumed before the check, so the loop swallows all input until an event
        // has no pressed pointer.
        val listOfJob = scope.awaitPointerEvent(PointerEventPass.Main).changes
        listOfJob.forEach { it.consume() }
        if (listOfJob.none { it.pressed }) {
            break
        }
    }
}

/**
 * 挂起直到事件中的所有指针都刚刚按下，返回第一个变化。
 * @param requireUnconsumed 为 true 时还要求变化未被消费
 */
suspend fun awaitFirstFinished(
    scope: AwaitPointerEventScope,
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange {
    while (true) {
        val stateList = scope.awaitPointerEvent(pass).changes
        val hasFinished = stateList.all {
            if (requireUnconsumed) {
                // A change passes only if it is pressed now, was not pressed before, and is not
                // consumed. For example, a pointer already held in the previous event fails, so
                // the loop keeps waiting.
                !(it.isConsumed || it.previousPressed || !it.pressed)
            } else {
                it.changedToDownIgnoreConsumed()
            }
        }
        if (hasFinished) return stateList[0]
    }
}

/**
 * 在 [scope] 中以 UNDISPATCHED 方式启动协程，立即执行到第一个挂起点。
 */
fun launchUndispatched(
    scope: CoroutineScope,
    resetJob: Job,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return scope.launch(start = CoroutineStart.UNDISPATCHED, block = AwaitResetBlock(resetJob, block))
}

/**
 * 在新的协程作用域中执行 [TapGestureTask]，直到其结束。
 */
suspend fun runAndWait(
    scope: PointerInputScope,
    onTap: (Offset) -> Unit
) {
    coroutineScope(TapGestureTask(scope, stateTaskDefault, null, null, onTap))
}

/**
 * 在长按超时时间内等待：超时返回 [LongPressResult.Success]，
 * 否则返回等待期间记录的结果（初始为 [LongPressResult.Canceled]）。
 */
suspend fun awaitWithFallback(
    scope: AwaitPointerEventScope,
    pass: PointerEventPass
): Any? {
    val result = Ref.ObjectRef<Any?>()
    result.element = LongPressResult.Canceled
    try {
        val timeout = scope.viewConfiguration.longPressTimeoutMillis
        // If the timeout fires first, withTimeout throws PointerEventTimeoutCancellationException,
        // which maps to Success. If LongPressWatch returns, the value it stored in result is
        // returned.
        scope.withTimeout(timeout, LongPressWatch(pass, result))
    } catch (e: PointerEventTimeoutCancellationException) {
        return LongPressResult.Success
    }
    return result.element
}

/**
 * 等待所有指针抬起并返回第一个变化；
 * 若有变化已被消费或移出边界，或在 Final 阶段被消费，则返回 null。
 */
suspend fun awaitFirstCompleted(
    scope: AwaitPointerEventScope,
    pass: PointerEventPass
): PointerInputChange? {
    while (true) {
        val stateList = scope.awaitPointerEvent(pass).changes
        if (stateList.all { it.changedToUp() }) {
            return stateList[0]
        }

        // This is reached only when not every pointer is up, so a consumed or out-of-bounds
        // pointer ends the wait with null.
        if (stateList.any { it.isConsumed || it.isOutOfBounds(scope.size, scope.extendedTouchPadding) }) {
            return null
        }

        // 检查其他处理者是否在 Final 阶段消费了事件
        val finalList = scope.awaitPointerEvent(PointerEventPass.Final).changes
        if (finalList.any { it.isConsumed }) {
            return null
        }
    }
}
