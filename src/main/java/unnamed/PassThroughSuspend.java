/*
 * A coroutine step that rethrows a failed result and otherwise returns it unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class PassThroughSuspend extends Continuation2 {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public PassThroughSuspend(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
