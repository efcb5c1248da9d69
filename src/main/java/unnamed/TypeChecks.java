package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's cast checks under the tree's name. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
