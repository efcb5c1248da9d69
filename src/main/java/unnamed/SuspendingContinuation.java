/*
 * Continuation object for a suspended callWithBearer call. On resume it stores the result, sets
 * the sign bit of label and calls callWithBearer again with itself, so the call can continue from
 * the state saved in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient client;

    public SuspendingContinuation(ApiClient apiClient, Continuation continuation2) {
        super(continuation2);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.callWithBearer(null, this);
    }
}
