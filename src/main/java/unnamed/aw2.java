package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import unnamed.jvm.ApiResponse2;

/**
 * A two-argument suspend lambda under the tree's names: b = create, f = invoke, s = invokeSuspend. A preferences
 * edit's MutablePreferences reaches f as the tree's ApiResponse2. It is a ContinuationImpl rather than a
 * SuspendLambda because its subclasses implement the raw function interface, which SuspendLambda's typed one
 * excludes; the arity is not kept.
 */
public abstract class aw2 extends ContinuationImpl implements t00, SuspendFunction {
    protected aw2(int arity, t00 completion) {
        super(completion);
    }

    public abstract t00 b(t00 completion, Object value);

    public abstract Object f(Object value, Object completion);

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return b(t00.of(completion), receiver);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    public final Object invoke(Object value, Object completion) {
        Object argument = value instanceof MutablePreferences ? new ApiResponse2((MutablePreferences) value) : value;
        return f(argument, t00.of((Continuation) completion));
    }
}
