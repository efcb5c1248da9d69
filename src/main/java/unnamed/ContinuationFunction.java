package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the tree's name, for its Java users. */
public interface ContinuationFunction<P, R> extends Function1<P, R> {
}
