package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count of free permits, starting at the number it is given; counter holds the current count. */
public final class ConcurrencyLimiter {
    public final AtomicInteger counter;

    public ConcurrencyLimiter(int permits) {
        this.counter = new AtomicInteger(permits);
    }
}
