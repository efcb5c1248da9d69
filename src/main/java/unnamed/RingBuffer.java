package unnamed;

/**
 * A fixed-capacity circular buffer: size elements are held in buffer, starting at startIndex and wrapping
 * round at capacity.
 */
public final class RingBuffer {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(Object[] buffer, int filledSize) {
        if (filledSize < 0 || filledSize > buffer.length) {
            throw new IllegalArgumentException("ring buffer filled size should not be negative or exceed the capacity");
        }
        this.buffer = buffer;
        this.capacity = buffer.length;
        this.size = filledSize;
    }
}
