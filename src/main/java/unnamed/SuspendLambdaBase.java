package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda (what a suspend lambda compiles to) for the tree's hand-written coroutine bodies: the
 * subclass makes a running copy in create(completion, receiver) and runs one step of its state machine in
 * invokeSuspend(result).
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    protected SuspendLambdaBase(int arity) {
        super(arity);
    }

    /** create with the tree's parameter order; like SuspendLambda's, it fails unless the subclass overrides it. */
    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return create(completion, receiver);
    }
}
