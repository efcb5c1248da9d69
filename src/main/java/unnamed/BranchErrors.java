package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure for a `when` over a sealed type that no branch matched. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
