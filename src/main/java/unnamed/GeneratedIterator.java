package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Iterates a generated MatchSequence: the seed first, then each value the function makes from the one
 * before, until it gives null.
 */
public final class GeneratedIterator implements Iterator, ReadOnlyMarker {
    public final MatchSequence sequence;
    public Object nextItem;
    /** -2 before the seed, -1 to compute the next item, 0 when done, 1 when nextItem is ready. */
    public int nextState = -2;

    public GeneratedIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? sequence.input : ((Function1) sequence.matcher).invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
