/*
 * Suspend-style step that takes an int and reports whether it is positive. invoke builds a fresh
 * instance through create, which keeps the same kind and stores the int in count, then runs
 * invokeSuspend on that new instance with Unit, so the receiver of invoke is not changed. Both
 * kind branches run identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CountingContinuation extends SuspendStep implements BinaryFunction {
    public final int kind;
    /**
     * Set only by create on the new instance, before invokeSuspend reads it.
     */
    public int count;

    public CountingContinuation(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                CountingContinuation countingContinuation = new CountingContinuation(2, completion, 0);
                countingContinuation.count = ((Number) value).intValue();
                return countingContinuation;
            default:
                CountingContinuation countingContinuation2 = new CountingContinuation(2, completion, 1);
                countingContinuation2.count = ((Number) value).intValue();
                return countingContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        Continuation completion = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((CountingContinuation) create(completion, Integer.valueOf(value))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CountingContinuation) create(completion, Integer.valueOf(value))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is true only for a count above zero: 3 gives true, while 0 and -2 give false.
        // The incoming result is passed to ResultHelpers.throwIfFailed before the test.
        boolean z = false;
        switch (this.kind) {
            case 0:
                ResultHelpers.throwIfFailed(result);
                if (this.count > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ResultHelpers.throwIfFailed(result);
                if (this.count > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
