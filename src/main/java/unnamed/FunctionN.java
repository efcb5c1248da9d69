package unnamed;

import kotlin.jvm.functions.Function4;

/** Kotlin's four-argument function type under the tree's name (composable bodies with two parameters, composer and flags). */
public interface FunctionN extends Function4 {
}
