package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the tree's name, for its Java implementations. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
