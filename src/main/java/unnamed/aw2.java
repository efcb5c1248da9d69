package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * The tree's suspend-lambda base (Kotlin's SuspendLambda) under its own member names: b makes the running copy
 * (create), s runs one step (invokeSuspend). The value the coroutine machinery hands to create (a coroutine scope, or
 * the preferences of a DataStore edit) reaches b as the tree's type (i80, yn1).
 */
public abstract class aw2 extends SuspendLambdaBase {
    protected aw2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation b(Continuation completion, Object value);

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return b(completion, receiver(receiver));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return s(result);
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
