/*
 * Wraps Kotlin's lazy Sequence.filter for Java callers, so the predicate runs only as the returned
 * sequence is iterated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence operations under the tree's name. */
public final class SequenceOps {
    private SequenceOps() {
    }

    /**
     * The cast only widens the element type for the call, and elements pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    public static Sequence<Object> filter(Sequence<?> sequence, Function1 predicate) {
        return SequencesKt.filter((Sequence<Object>) sequence, predicate);
    }
}
