/*
 * Cancellation handler attached as a job child. On cancel it tries to resume the waiting
 * continuation with the pending result. If that fails, it dispatches a cancellation reason once
 * and tries again. As a last step it completes the owner with a result computed from the
 * continuation and pending value.
 */
package unnamed;

public final class ResumeOnFailure extends JobChildNode {
    public final ResumeOwner owner;
    public final CancellableContinuation continuation;
    public final PendingResult pendingResult;
    public final Object pendingValue;

    public ResumeOnFailure(ResumeOwner owner, CancellableContinuation continuation, PendingResult pendingResult,
            Object pendingValue) {
        this.owner = owner;
        this.continuation = continuation;
        this.pendingResult = pendingResult;
        this.pendingValue = pendingValue;
    }

    @Override
    public boolean isCancelling() {
        return false;
    }

    @Override
    public void onCancel(Throwable cause) {
        PendingResult extracted = ResumeOwner.extractResult(pendingResult);
        // A null extracted result and a refused resume are handled the same way: both fall through
        // to the dispatch and the second attempt.
        if (extracted == null
                || !owner.tryResumeWith(continuation, extracted, pendingValue)) {
            continuation.dispatcher.dispatch(new CancellationReason(2), 2);
            // The pending result is read again after dispatching instead of reusing the first
            // read.
            PendingResult extracted2 = ResumeOwner.extractResult(pendingResult);
            if (extracted2 == null
                    || !owner.tryResumeWith(continuation, extracted2, pendingValue)) {
                // Reached only when both resume attempts have failed.
                owner.completeWith(owner.computeResult(continuation, pendingValue));
            }
        }
    }
}
