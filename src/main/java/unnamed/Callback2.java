package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the tree's name (composable bodies taking a composer and flags). */
@SuppressWarnings("rawtypes")
public interface Callback2 extends Function2 {
}
