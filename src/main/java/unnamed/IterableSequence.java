package unnamed;

import kotlin.sequences.Sequence;

/** Kotlin's Sequence under the tree's name, for its Java implementations. */
public interface IterableSequence extends Sequence {
}
