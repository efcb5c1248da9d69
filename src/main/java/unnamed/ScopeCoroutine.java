package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A scoped coroutine (kotlinx.coroutines' ScopeCoroutine, as coroutineScope runs its block) with the calls
 * AppHelpers.runInCoroutine makes: processResult completes the job with a result once, completeRun
 * finishes an undispatched run.
 */
public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(CoroutineContext context, Continuation<Object> continuation) {
        super(context, continuation);
    }

    public final Object processResult(Object result) {
        return makeCompletingOnce$kotlinx_coroutines_core(result);
    }

    public final void completeRun() {
        afterCompletionUndispatched();
    }
}
