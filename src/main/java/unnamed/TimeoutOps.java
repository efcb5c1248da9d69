package unnamed;

import kotlin.coroutines.Continuation;

/** The pointer scope's timed wait as ResumableContinuation re-enters it. */
public final class TimeoutOps {
    private TimeoutOps() {
    }

    /** The wait of the given scope, or on re-entry (no scope given) of the frame's scope. */
    @SuppressWarnings("unchecked")
    public static Object awaitTimeout(TimeoutRequest scope, long timeMillis, Continuation<?> continuation) {
        TimeoutRequest target = scope != null ? scope : ((ResumableContinuation) continuation).scope;
        return target.awaitTimeout(timeMillis, (Continuation<Object>) continuation);
    }
}
