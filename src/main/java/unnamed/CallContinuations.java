package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl, which Kotlin code outside the library cannot use: create
 * one, set up its cancellation and read its result (the value, or COROUTINE_SUSPENDED).
 */
public final class CallContinuations {
    private CallContinuations() {
    }

    public static CancellableContinuationImpl create(Continuation delegate, int resumeMode) {
        return new CancellableContinuationImpl(delegate, resumeMode);
    }

    public static void initCancellability(CancellableContinuationImpl continuation) {
        continuation.initCancellability();
    }

    public static Object getResult(CancellableContinuationImpl continuation) {
        return continuation.getResult();
    }
}
