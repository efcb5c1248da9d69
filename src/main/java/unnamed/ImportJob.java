package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function m whose frame SuspendContinuation is; nothing in the tree describes its body, so
 * it is this class's abstract member, in Java form (the continuation last).
 */
public abstract class ImportJob {
    protected abstract Object m(Continuation<Object> continuation);

    /** m as the tree calls it: statically, with its owner first. */
    public static Object m(ImportJob job, Continuation<Object> continuation) {
        return job.m(continuation);
    }
}
