package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under the tree's name (callbacks of the record screens), for Java users. */
@SuppressWarnings("rawtypes")
public interface Callback0 extends Function0 {
}
