package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (the state of a suspend function's state machine) under the tree's name. */
public abstract class Continuation2 extends ContinuationImpl {
    /** The task a frame keeps for its function (SuspendedFloatCoroutine's variant 1 animates it). */
    public Object task;

    public Continuation2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public Continuation2(Continuation completion) {
        super(completion);
    }
}
