package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's outlined throws: an exhaustive when that matched nothing (d), a failed check (o). */
public final class k {
    private k() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
