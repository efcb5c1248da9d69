package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.jvm.ApiResponse2;

/**
 * The tree's suspend-lambda base (Kotlin's SuspendLambda) under its own member names: b makes the running copy
 * (create), f is invoke, s runs one step (invokeSuspend). Two families extend it: the user-data sync
 * (UserDataSyncCoroutine: b over t00, a DataStore edit's preferences reach f as ApiResponse2) and the screens'
 * effects (CookingSuspendTask, a {@link bu0}: b over Continuation, a coroutine scope reaches f and b as i80 and
 * the preferences as yn1). It is a ContinuationImpl rather than a SuspendLambda because the user-data sync
 * implements the raw function interface, which SuspendLambda's typed one excludes; the arity is not kept.
 */
public abstract class aw2 extends ContinuationImpl implements t00, SuspendFunction {
    protected aw2(int arity, Continuation completion) {
        super(completion);
    }

    /** create in the user-data sync's form; by default the effects' form with the tree's receiver. */
    public t00 b(t00 completion, Object value) {
        return t00.of(b((Continuation) completion, receiver(value)));
    }

    /** create in the screens' effects' form. */
    public Continuation b(Continuation completion, Object value) {
        throw new UnsupportedOperationException("b(Continuation, Object) has not been overridden");
    }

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

    /** invoke: the effects (bu0) take the tree's receiver types, the user-data sync the edit's preferences. */
    public Object invoke(Object value, Object completion) {
        if (this instanceof bu0) {
            return f(receiver(value), completion);
        }
        Object argument = value instanceof MutablePreferences ? new ApiResponse2((MutablePreferences) value) : value;
        return f(argument, t00.of((Continuation) completion));
    }

    /** A library receiver as the tree's type: a coroutine scope as i80, a DataStore edit's preferences as yn1. */
    public static Object receiver(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof i80)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (i80) scope::getCoroutineContext;
        }
        if (value instanceof MutablePreferences) {
            return new yn1((MutablePreferences) value);
        }
        return value;
    }
}
