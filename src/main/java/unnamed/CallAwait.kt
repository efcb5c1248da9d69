@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * Retrofit's Call.await and awaitNullable as the tree spells them (ImportSupport.awaitCompletionOrCancel and
 * awaitCompletion): a cancellable continuation that cancels the call, and a callback that resumes it.
 */

typealias PendingCall = Call<Any?>

/** Enqueues the call with [callback]. */
fun Call<Any?>.onComplete(callback: Callback<Any?>) = enqueue(callback)

/** A cancellable continuation over [delegate] in [resumeMode] (1: cancellable). */
@Suppress("FunctionName")
fun CancellableContinuation(resumeMode: Int, delegate: kotlin.coroutines.Continuation<Any?>): CancellableContinuationImpl<Any?> =
    @Suppress("UNCHECKED_CAST")
    (CallContinuations.create(delegate, resumeMode) as CancellableContinuationImpl<Any?>)

/** Sets up cancellation of the continuation (seen from files that cannot see the member). */
fun CancellableContinuationImpl<Any?>.initCancellability(): kotlin.Unit = CallContinuations.initCancellability(this)

/** Registers [handler] to run on cancellation (seen from files that cannot see the member). */
fun CancellableContinuationImpl<Any?>.invokeOnCancellation(handler: (Throwable?) -> kotlin.Unit): kotlin.Unit =
    (this as kotlinx.coroutines.CancellableContinuation<Any?>).invokeOnCancellation(handler)

/** The result, or COROUTINE_SUSPENDED while the call runs. */
fun CancellableContinuationImpl<Any?>.awaitResult(): Any? = CallContinuations.getResult(this)

/** Cancels the call when the coroutine is cancelled (kinds 0 and 1 alike). */
class CancelHandler(private val call: Call<*>, private val kind: Int) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/**
 * Resumes the continuation with the call's outcome: the body of a successful response (kind 1: a null body
 * is an error, as for a non-null return type; kind 0: null is passed on), else an HttpException, or the failure.
 */
class CompletionCallback(
    private val continuation: CancellableContinuationImpl<Any?>,
    private val kind: Int,
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            continuation.resumeWithException(HttpException(response))
            return
        }
        val body = response.body()
        if (body == null && kind == 1) {
            val method = call.request().tag(Invocation::class.java)?.method()
            val name = if (method == null) "call" else method.declaringClass.name + "." + method.name
            continuation.resumeWithException(
                KotlinNullPointerException("Response from $name was null but response body type was declared as non-null")
            )
            return
        }
        continuation.resume(body)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
