package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's error(message) and other outlined throws under the tree's name. */
public final class k {
    private k() {
    }

    /** Always throws IllegalStateException with message. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed check: throws IllegalStateException with message. */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require: throws IllegalArgumentException with message followed by value. */
    public static void r(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A failed require: throws IllegalArgumentException with message. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
