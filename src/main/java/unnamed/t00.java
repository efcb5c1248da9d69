package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation under the tree's name; {@link #of} gives any continuation this type (aw2's bodies take it). */
public interface t00 extends Continuation<Object> {
    static t00 of(final Continuation continuation) {
        if (continuation == null || continuation instanceof t00) {
            return (t00) continuation;
        }
        return new t00() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
