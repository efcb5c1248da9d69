/*
 * Supplies a coroutine scope tied to lifecycle callbacks whose context is built on first access:
 * the given context, plus a new Job parented to the Job it contains, plus EmptyContext.INSTANCE.
 * cancel, called from both onStop and onDestroy, cancels that job with ForgottenScopeException. If
 * no access has happened yet, cancel leaves a marker, so the context built later holds an already
 * cancelled job. All writes to cached happen under lock.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LazyCache implements CoroutineScope, LifecycleObserver {
    // Marks a scope that was cancelled before its context was created.
    public static final Sentinel EMPTY = new Sentinel(0);
    public volatile CoroutineContext cached;
    public final CoroutineContext context;
    public final LazyCache lock;

    public LazyCache(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.lock = this;
    }

    /**
     * Cancelling before the context exists only stores EMPTY. The next getCoroutineContext then
     * builds a job that is already cancelled.
     */
    public final void cancel() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cached;
            if (coroutineContext == null) {
                this.cached = EMPTY;
            } else {
                // Once a context exists, its job is cancelled instead.
                ForgottenScopeException cancelHandler = new ForgottenScopeException();
                Job importStore = coroutineContext.get(JobKeys.KEY);
                if (importStore != null) {
                    importStore.cancel(cancelHandler);
                }
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = this.cached;
        // The volatile field is tested without locking. The lock is taken only while no real
        // context exists, and the field is re-read under it because another thread may have stored
        // one meanwhile.
        if (coroutineContext == null || coroutineContext == EMPTY) {
            synchronized (this.lock) {
                coroutineContext = this.cached;
                if (coroutineContext == null) {
                    CoroutineContext coroutineContext2 = this.context;
                    Job importStore = coroutineContext2.get(JobKeys.KEY);
                    coroutineContext = coroutineContext2.plus(JobKt.Job(importStore)).plus(EmptyContext.INSTANCE);
                } else if (coroutineContext == EMPTY) {
                    CoroutineContext coroutineContext3 = this.context;
                    Job importStore2 = coroutineContext3.get(JobKeys.KEY);
                    CompletableJob jobImpl = JobKt.Job(importStore2);
                    jobImpl.cancel(new ForgottenScopeException());
                    coroutineContext = coroutineContext3.plus(jobImpl).plus(EmptyContext.INSTANCE);
                }
                // Storing the result also replaces EMPTY, so the real context is fixed for good
                // and later cancel calls take the job branch.
                this.cached = coroutineContext;
            }
        }
        return coroutineContext;
    }

    @Override
    public final void onDestroy() {
        cancel();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Stopping already cancels the scope. Because the cached context is kept, a later onStart
        // does not bring back a usable one.
        cancel();
    }
}
