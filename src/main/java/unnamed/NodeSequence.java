package unnamed;

/** A lazy sequence of nodes (Kotlin's Sequence). */
public interface NodeSequence extends kotlin.sequences.Sequence<Object> {
}
