package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function type under the tree's name (the feedback dialog's save), for Java users. */
@SuppressWarnings("rawtypes")
public interface Callback3 extends Function3 {
}
