package unnamed;

/** An iterator over the ints from start up to, not including, end (the iterator of Kotlin's `start until end`). */
public final class IntCursor extends kotlin.collections.IntIterator {
    private final int end;
    private int next;

    public IntCursor(int start, int end) {
        this.next = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return next < end;
    }

    @Override
    public int nextInt() {
        if (next >= end) {
            throw new java.util.NoSuchElementException();
        }
        return next++;
    }
}
