package unnamed;

import kotlinx.coroutines.JobSupportKt;

/**
 * A job's completion results as AppHelpers.runInCoroutine reads them: UNDECIDED is the state of a job
 * still waiting for its children, unwrap gives the value of a completed state.
 */
public final class CoroutineResults {
    public static final Object UNDECIDED = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineResults() {
    }

    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
