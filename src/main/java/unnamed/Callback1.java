package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the tree's name (callbacks of the record screens), for Java users. */
@SuppressWarnings("rawtypes")
public interface Callback1 extends Function1 {
}
