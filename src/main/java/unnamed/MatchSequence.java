/*
 * A sequence over an input and a matcher function whose kind chooses the iterator it hands out.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Function;

public final class MatchSequence implements IterableSequence {
    public final Object input;
    public final Function matcher;
    public final int kind;

    public MatchSequence(CharSequence charSequence, SuspendFunction2 suspendFunction2) {
        this.input = charSequence;
        this.matcher = suspendFunction2;
        this.kind = 0;
    }

    /**
     * Here the kind is given by the caller; the other constructor always uses kind 0.
     */
    public MatchSequence(int i, ContinuationFunction function, Object source) {
        this.input = source;
        this.matcher = function;
        this.kind = i;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 gives a SequenceIterator, kind 1 a MappedIterator, and any other value a
        // GeneratedIterator; each one receives this sequence.
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new MappedIterator(this);
            default:
                return new GeneratedIterator(this);
        }
    }
}
