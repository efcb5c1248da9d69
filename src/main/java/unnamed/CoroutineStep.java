/*
 * Drives a two-step coroutine: the first resume checks for failure and invokes a two-argument
 * suspend function with the stored block, passing this step as the continuation. A resume after
 * that suspension returns its result. Any further resume is rejected.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineStep extends Continuation2 {

    public int state;

    public final SuspendFunction2 dispatcher;

    public final Continuation block;

    public CoroutineStep(Continuation continuation, CoroutineContext importCollector, SuspendFunction2 suspendFunction2, Continuation continuation2) {
        super(continuation, importCollector);
        this.dispatcher = suspendFunction2;
        this.block = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0:
                // The state advances before the call, so a suspended call resumes into case 1. The
                // arity check requires a two-argument function.
                this.state = 1;
                ResultKt.throwOnFailure(result);
                SuspendFunction2 suspendFunction2 = this.dispatcher;
                TypeChecks.checkFunctionArity(2, suspendFunction2);
                return suspendFunction2.invoke(this.block, this);
            case 1:
                this.state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            // A resume after completion fails with IllegalStateException.
            default:
                Preconditions.illegalState("This coroutine had already completed");
                return null;
        }
    }
}
