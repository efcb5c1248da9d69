package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context, whose elements the tree reads by key (a frame clock comes back as a {@link FrameClock}). */
public final class ContextMap {
    public final CoroutineContext context;

    public ContextMap(CoroutineContext context) {
        this.context = context;
    }

    public Object get(Object key) {
        CoroutineContext.Element element = context.get((CoroutineContext.Key<?>) key);
        if (element instanceof MonotonicFrameClock) {
            return new FrameClock((MonotonicFrameClock) element);
        }
        return element;
    }
}
