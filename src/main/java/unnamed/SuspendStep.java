package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda (a suspending lambda's state machine) under the tree's name; subclasses make a
 * fresh copy for each call with create(completion, value).
 */
public abstract class SuspendStep extends SuspendLambda {
    public SuspendStep(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}
