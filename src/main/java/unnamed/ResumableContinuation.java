/*
 * Continuation for a suspended TimeoutOps.awaitTimeout call, with fields for a scope, flow, input
 * and state. On resume it stores the incoming value and re-enters awaitTimeout with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends Continuation2 {
    public TimeoutRequest scope;
    public FlowSource flow;
    public Object input;
    public int state;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks that the call is being resumed.
        this.state |= Integer.MIN_VALUE;
        return TimeoutOps.awaitTimeout(null, 0L, this);
    }
}
