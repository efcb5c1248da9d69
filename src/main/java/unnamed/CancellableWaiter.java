package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation StopGate parks a caller in: kotlinx.coroutines' CancellableContinuationImpl over the
 * intercepted frame, in the tree's argument order (resume mode first).
 */
public class CancellableWaiter extends CancellableContinuationImpl<Object> {
    public CancellableWaiter(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}
