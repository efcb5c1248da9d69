package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Iterates a MatchSequence of kind 1: each element of the source sequence, mapped through the function. */
public final class MappedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator source;
    public final Function1 transformer;

    public MappedIterator(MatchSequence sequence) {
        this.source = ((Sequence) sequence.input).iterator();
        this.transformer = (Function1) sequence.matcher;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transformer.invoke(source.next());
    }
}
