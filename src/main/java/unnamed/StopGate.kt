/*
 * A suspending gate for coroutines. awaitStopped returns at once when stopped is set. Otherwise
 * callers form a chain through waiter and each frame's saved slot, so resuming the newest waiter
 * also resumes every older one, newest first.
 */
package unnamed

class StopGate : ContinuationGate {
    var stopped = false
    var waiter: CancellableWaiter? = null

    // Parks the caller as the current waiter; once resumed, resumes the waiter it replaced
    fun awaitStopped(continuation: BaseContinuation?): Any? {
        val frame: StopGateContinuation
        if (continuation is StopGateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = StopGateContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val previous: Continuation?
        if (label != 0) {
            if (label != 1) {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, the replaced waiter is read back from the frame, because the local did
            // not survive the suspension.
            previous = frame.saved
            SharedUtils.throwIfFailed(result)
        } else {
            SharedUtils.throwIfFailed(result)
            if (stopped) {
                return Unit
            }
            val current = waiter
            frame.saved = current
            frame.label = 1
            // The waiter wraps the intercepted frame, so its resumption goes through the
            // dispatcher. It is published in waiter only after cancellability is set up.
            val cancellable = CancellableWaiter(1, ContinuationUtils.intercepted(frame))
            cancellable.initCancellability()
            waiter = cancellable
            // getResult may return a value instead of suspending, in which case the replaced
            // waiter is resumed right away.
            val outcome = cancellable.getResult()
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            previous = current
        }
        if (previous != null) {
            previous.resumeWith(Unit)
        }
        return Unit
    }
}
