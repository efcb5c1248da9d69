/*
 * Iterator with two modes chosen by constructor. Mode 0 splits a character sequence into index
 * ranges between successive matches found by the sequence's matcher function. Mode 1 walks a ring
 * buffer from its start index, wrapping at capacity, for size items. Both modes share nextValue,
 * current, nextIndex and nextState but read them differently. In mode 0, nextState is -1 for not
 * computed, 0 for done and 1 for a ready range. In mode 1, it is 0 for needing an advance, 1 for
 * ready, 2 for exhausted and 3 for an advance in progress. remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;

public final class SequenceIterator implements Iterator, ReadOnlyMarker {
    public Object nextValue;
    public final int mode;
    public final Object source;
    /**
     * In mode 0 this is the start of the next range. In mode 1 it counts the items still to be
     * returned.
     */
    public int current;
    /**
     * In mode 0 this is where the next match search begins, and -1 once the final range is
     * emitted. In mode 1 it is the buffer slot to read next.
     */
    public int nextIndex;
    public int nextState;

    public SequenceIterator(MatchSequence matchSequence) {
        this.mode = 0;
        this.source = matchSequence;
        this.nextState = -1;
        // The coercion of 0 into the range 0 to length always yields 0, so splitting starts at the
        // beginning of the input.
        this.nextIndex = this.current = MathUtils.coerceIn(0, 0, ((CharSequence) matchSequence.input).length());
    }

    public void computeNext() {
        MatchSequence matchSequence = (MatchSequence) this.source;
        CharSequence input = (CharSequence) matchSequence.input;
        int index = this.nextIndex;
        // A negative search position means the last range was already returned, so iteration ends.
        if (index < 0) {
            this.nextState = 0;
            this.nextValue = null;
            return;
        }
        // When an empty match moves the search past the end, the leftover range from current to
        // the last index is emitted. It can be empty, for example 2..1 for input "ab".
        if (index > input.length()) {
            Object empty = IntRange.EMPTY;
            int start = this.current;
            input.getClass();
            int last = input.length() - 1;
            this.nextValue = new IntRange(start, last, 1);
            this.nextIndex = -1;
        } else {
            // The matcher receives the input and the search start and returns the match start and
            // length, or null when nothing more matches.
            Pair match = (Pair) ((SuspendFunction2) matchSequence.matcher).invoke(input, this.nextIndex);
            if (match == null) {
                Object empty = IntRange.EMPTY;
                int start = this.current;
                input.getClass();
                int last = input.length() - 1;
                this.nextValue = new IntRange(start, last, 1);
                this.nextIndex = -1;
            } else {
                int matchIndex = ((Number) match.getFirst()).intValue();
                int matchLength = ((Number) match.getSecond()).intValue();
                // For input "a,b" with "," matched at 1, the range is 0 until 1. Then current
                // becomes 2, and the next call returns the tail 2..2 because no match remains.
                this.nextValue = MathUtils.rangeUntil(this.current, matchIndex);
                // an empty match advances by one so the search always makes progress
                this.nextIndex = (this.current = matchIndex + matchLength) + (matchLength == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    /**
     * Takes one ring item. For example, with capacity 4, start index 3 and size 2, it returns
     * slots 3 and then 0 before reporting exhaustion.
     */
    public boolean advanceRing() {
        this.nextState = 3;
        int remaining = this.current;
        if (remaining == 0) {
            this.nextState = 2;
        } else {
            RingBuffer buffer = (RingBuffer) this.source;
            Object[] items = buffer.buffer;
            int position = this.nextIndex;
            this.nextValue = items[position];
            this.nextState = 1;
            this.nextIndex = (position + 1) % buffer.capacity;
            remaining--;
            this.current = remaining;
        }
        return this.nextState == 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.nextState == -1) {
                    this.computeNext();
                }
                return this.nextState == 1;
            default: {
                int state = this.nextState;
                boolean z;
                // A freshly built ring iterator has nextState 0, so its first hasNext performs an
                // advance.
                if (state != 0) {
                    z = true;
                    if (state != 1) {
                        if (state != 2) {
                            // Only the in-progress state 3 reaches here.
                            Preconditions.illegalState("hasNext called when the iterator is in the FAILED state.");
                        }
                        z = false;
                    }
                } else {
                    z = this.advanceRing();
                }
                return z;
            }
        }
    }

    @Override
    public final Object next() {
        Object object = null;
        switch (this.mode) {
            case 0:
                if (this.nextState == -1) {
                    this.computeNext();
                }
                // After a compute, state 0 means no range remains, so next throws instead of
                // returning null.
                if (this.nextState != 0) {
                    IntRange range = (IntRange) this.nextValue;
                    range.getClass();
                    this.nextValue = null;
                    this.nextState = -1;
                    object = range;
                } else {
                    Coroutines.throwNoSuchElement();
                }
                return object;
            default: {
                int state = this.nextState;
                if (state == 1) {
                    this.nextState = 0;
                    object = this.nextValue;
                } else if (state != 2 && this.advanceRing()) {
                    this.nextState = 0;
                    object = this.nextValue;
                } else {
                    Coroutines.throwNoSuchElement();
                }
                return object;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(RingBuffer ringBuffer) {
        this.mode = 1;
        this.source = ringBuffer;
        this.current = ringBuffer.size;
        // The remaining count starts at size and the read position at the buffer's start index.
        this.nextIndex = ringBuffer.startIndex;
    }
}
