package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the tree's name, for its Java users. */
public interface ContinuationFunction<P, R> extends Function1<P, R> {
    /** invoke under the name some of the tree's Java implementations override (SpanRangeMapper). */
    default R apply(P value) {
        return invoke(value);
    }
}
