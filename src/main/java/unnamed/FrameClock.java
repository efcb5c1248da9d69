package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock). */
public final class FrameClock {
    public final MonotonicFrameClock clock;

    public FrameClock(MonotonicFrameClock clock) {
        this.clock = clock;
    }
}
