package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

/** Keys of coroutine context elements, as {@link ContextMap#get} takes them. */
public final class ContextKeys {
    /** MonotonicFrameClock.Key: get gives the element as a {@link FrameClock}. */
    public static final Object frameClock = MonotonicFrameClock.Key;

    private ContextKeys() {
    }
}
