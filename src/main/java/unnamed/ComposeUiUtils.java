package unnamed;

import kotlin.ResultKt;

/** Kotlin runtime helpers that the tree's hand-written state machines call through one class. */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** Rethrows the exception of a failed result that a continuation was resumed with. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
