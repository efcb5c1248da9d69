package unnamed;

import kotlin.jvm.functions.Function1;

/** Predicates over node sequences (the filterIsInstance checks Kotlin compiles). */
public final class NodeFilters {
    /** Keeps the {@link SequenceNode} entries. */
    public static final Function1<Object, Boolean> entryFilter = value -> value instanceof SequenceNode;

    private NodeFilters() {
    }
}
