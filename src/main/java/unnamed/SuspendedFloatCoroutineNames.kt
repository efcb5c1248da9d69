package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/* The names SuspendedFloatCoroutine's three variants use. */

/** A state an [ImportJob] snaps to. */
interface ContinuationGate

/** Variant 0's snap: the job snaps to [gate] with [animator], under the job's mutex. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GateSnapBlock(job: ImportJob, gate: ContinuationGate, animator: Any, completion: kotlin.coroutines.Continuation<*>?):
    suspend () -> Any? = { job.snapTo(gate, animator) }

/** What variant 1 animates: to a target with a motion spec. */
interface FloatAnimationTask {
    suspend fun animateTo(target: Float, spec: MotionSpec)
}

/** What variant 2 drives: one step per frame, with the animation duration scale. */
interface FrameAnimator {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** One frame of variant 2's loop. */
class FrameStep(private val animator: FrameAnimator, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = animator.onFrame(frameTimeNanos, durationScale)
}

object DurationScales {
    /** The context's animation duration scale (1 without a MotionDurationScale). */
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

object FrameClocks {
    /** The context's frame clock (Compose's monotonicFrameClock). */
    @JvmStatic
    fun clockOf(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** The frame clock's withFrameNanos under the tree's name. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
