package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the tree's name. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Rethrows the exception when the result is a failure. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
