package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** StopGate.awaitStopped's frame: its label, the result it resumes with and the waiter it replaced. */
public final class StopGateContinuation extends ContinuationImpl {
    public final StopGate gate;
    public Object result;
    public int label;
    public Continuation<Object> saved;

    public StopGateContinuation(StopGate gate, Continuation<Object> completion) {
        super(completion);
        this.gate = gate;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return gate.awaitStopped(this);
    }
}
