/*
 * Wraps one gesture detector's run as a two-argument suspend lambda. invoke makes a fresh copy,
 * and invokeSuspend calls source.a once with target and mode, suspending while it does.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The launched block of one of m32's gesture detectors (mode 1 or 2) on target: it runs source.a to its end. */
public final class i70 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final m32 source;
    public final zx2 target;
    public final int mode;
    /**
     * Resume point: 0 before source.a is called and 1 once it has been. It is set before the call,
     * so a resume after suspension skips straight to the end.
     */
    private int label;

    public i70(m32 source, zx2 target, Continuation completion, int mode) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new i70(source, target, completion, mode);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((i70) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // On resume, a failed result from source.a is rethrown here instead of counting as
        // completion.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = source.a(target, mode, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        return Unit.INSTANCE;
    }
}
