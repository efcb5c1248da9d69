/*
 * Bundles one of three animation actions, chosen by the constructor used, and stores a variant tag
 * with untyped receiver and extra fields that runAnimation casts back according to that tag.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SuspendedFloatCoroutine private constructor(
    private val variant: Int,
    private val receiver: Any?,
    private val amount: Float,
    private val extra: Any?,
) {
    constructor(amount: Float, job: ImportJob, gate: ContinuationGate) : this(0, job, amount, gate)

    constructor(holder: Continuation2, amount: Float, spec: MotionSpec) : this(1, holder, amount, spec)

    constructor(animator: FrameAnimator) : this(2, null, 0f, animator)

    suspend fun runAnimation(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val job = receiver as ImportJob
                // A negative amount skips this step and returns at the next check without doing
                // anything.
                if (amount > 0f) {
                    job.animate(amount, job.targetState.value)
                }
                if (amount != 0f) return
                val gate = extra as ContinuationGate
                val first = job.animator ?: return
                val stillSame = job.currentState.value == gate && job.targetState.value == gate
                // The snap runs only when amount is exactly 0, the job has an animator, and its
                // current or target state differs from gate.
                if (stillSame) return
                ImportSupport.run(job.mutex, GateSnapBlock(job, gate, first, null))
            }
            1 -> {
                val cook = (receiver as Continuation2).task as FloatAnimationTask
                cook.animateTo(amount, extra as MotionSpec)
            }
            else -> {
                val animator = extra as FrameAnimator
                // The scale is read once from the scope before the frame loop starts
                val state = DurationScales.scaleOf(scope.coroutineContext)
                // The loop runs one frame at a time until the scope is cancelled, and each frame
                // gets a new FrameStep built from the same animator and scale value.
                while (scope.isActive) {
                    FrameClocks.clockOf(coroutineContext).withFrame(FrameStep(animator, state))
                }
            }
        }
    }
}
