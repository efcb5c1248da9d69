package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's when-without-branch and check() failures. */
public final class Failures {
    private Failures() {
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The same, as the record detail names it. */
    public static void noWhenBranchMatched() {
        noWhenBranch();
    }
}
