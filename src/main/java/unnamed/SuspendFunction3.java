package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function type under the tree's name (content lambdas with a scope), for its Java users. */
public interface SuspendFunction3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
