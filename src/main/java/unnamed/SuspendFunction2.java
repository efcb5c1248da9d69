package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the tree's name, for its Java users. */
public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
