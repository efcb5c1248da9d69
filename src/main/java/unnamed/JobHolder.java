/*
 * Ties a cancellable job to lifecycle callbacks. onStart fetches the job from the source under
 * JOB_KEY, onDestroy cancels it if present and drops it, and onStop does nothing.
 */
package unnamed;

public final class JobHolder implements LifecycleObserver {
    public final JobSource source;
    public Cancellable job;

    public JobHolder(JobSource jobSource) {
        this.source = jobSource;
    }

    @Override
    public final void onStart() {
        this.job = (Cancellable) this.source.get(RuntimeHelpers.JOB_KEY);
    }

    @Override
    public final void onDestroy() {
        Cancellable job = this.job;
        if (job != null) {
            job.cancel();
        }
        this.job = null;
    }

    @Override
    public final void onStop() {
    }
}
