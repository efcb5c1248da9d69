/*
 * Wraps a continuation so its delegate is resumed at most once, tracking the state in one
 * atomically updated result field. Starting in COROUTINE_SUSPENDED, the first resumeWith moves it
 * to RESUMED and forwards the result; any later call reaches the Already resumed branch. An
 * UNDECIDED state instead stores the result without forwarding. Context and caller frame come from
 * the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, StackFrame {
    /**
     * Works only because result is a private volatile Object field with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        // Retries when another thread changed result between the read and the compareAndSet, so
        // exactly one caller wins each transition.
        while (true) {
            Object value = this.result;
            Object undecided = CoroutineSingletons.UNDECIDED;
            if (value == undecided) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, result)) {
                    return;
                }
            } else {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (value == suspended) {
                    if (RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } else {
                    Preconditions.illegalState("Already resumed");
                    return;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
