package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * Kotlin's RestrictedSuspendLambda (a suspend lambda whose receiver restricts its suspensions, as a pointer-input
 * block's) for the tree's hand-written coroutine bodies, in SuspendLambdaBase's form: the subclass makes a running
 * copy in create(completion, receiver) and runs one step in invokeSuspend(result).
 */
public abstract class RestrictedSuspendLambdaBase extends RestrictedSuspendLambda {
    protected RestrictedSuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create with the tree's parameter order; like RestrictedSuspendLambda's, it fails unless overridden. */
    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return create(completion, receiver);
    }
}
