/*
 * Drives one Animatable after a delay taken from a map lookup. phase records the resume point: 0
 * is before the delay, 1 is after the delay and 2 is after the animation. attemptsValue keeps the
 * step count across suspensions.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Waits the mapped step count times 30 ms, then animates the value to 1
class RetryDelayCoroutine(
    val attemptKey: Map<*, *>,
    val attempts: Int,
    val api: Animatable<Float, AnimationVector1D>,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), Lambda2 {
    var attemptsValue = 0
    var phase = 0

    override fun create(value: Continuation?, receiver: Any?): Continuation =
        RetryDelayCoroutine(attemptKey, attempts, api, value)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1 as CoroutineScope) as RetryDelayCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = phase
        val delaySteps: Int
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    SharedUtils.throwIfFailed(result)
                    return Unit
                }
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resuming from the delay, the step count comes back from the field, because the
            // local did not survive the suspension.
            delaySteps = attemptsValue
            SharedUtils.throwIfFailed(result)
        } else {
            SharedUtils.throwIfFailed(result)
            // The step count is multiplied by 30 ms: 4 steps wait 120 ms. A count of zero or less
            // skips the wait and goes straight to the animation.
            delaySteps = (MapUtils.getValue(attempts, attemptKey) as Number).toInt()
            if (delaySteps > 0) {
                attemptsValue = delaySteps
                phase = 1
                if (EawaUiHelpers.delayUntil(delaySteps * 30L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        val target = 1.0f
        val spec = EawaUiHelpers.tween(200, 2, Easings.primary)
        // Saved again before the animation suspends, so the state is kept for the resume at phase
        // 2.
        attemptsValue = delaySteps
        phase = 2
        if (CookingTask.animateTo(api, target, spec, null, this, 12) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
