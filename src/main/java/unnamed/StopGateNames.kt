package unnamed

/* The names StopGate uses. */

/** Resumes with a plain value (a successful Result is the value itself), as StopGate resumes the waiter before it. */
fun kotlin.coroutines.Continuation<Any?>.resumeWith(value: kotlin.Unit) = resumeWith(Result.success(value))

/** The waiter's result, or COROUTINE_SUSPENDED while it is parked (seen from files that cannot see the member). */
fun CancellableWaiter.getResult(): Any? = CallContinuations.getResult(this)
