/*
 * Finishes a press gesture: a child coroutine records a press by emitting it to collector and
 * storing it in state, while the caller waits for the release. If the child has already finished,
 * the stored press ends as Success or Failure. Otherwise the child is cancelled and, if the press
 * was released, a press and its Success are emitted together. state is cleared on every exit.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun releaseStateContinuation(
    channel: StateChannel,
    sessionId: Long,
    collector: ImportManager,
    state: MutableState<PressInteraction.Press?>
) = coroutineScope {
    val timeoutJob = launch {
        val press = ErrorInfo(sessionId)
        collector.emit(press)
        state.value = press
    }

    val released = channel.tryAwaitRelease()

    // 任务已结束：按释放结果结束已记录的交互
    if (!timeoutJob.isActive) {
        state.value?.let { errorCode ->
            val resultInfo = if (released) {
                ErrorInfo.Success(errorCode)
            } else {
                ErrorInfo.Failure(errorCode)
            }
            collector.emit(resultInfo)
        }
        state.value = null
        return@coroutineScope
    }

    // 任务仍在运行：取消并等待其结束
    timeoutJob.cancel()
    // join waits until the cancelled child has finished, so it cannot set state after the clears
    // below.
    timeoutJob.join()
    if (!released) {
        state.value = null
        return@coroutineScope
    }

    val resultInfo = ErrorInfo(sessionId)
    collector.emit(resultInfo)
    collector.emit(ErrorInfo.Success(resultInfo))

    state.value = null
}
