package unnamed;

import java.io.IOException;

/** Kotlin's and Compose's precondition failures (error, require, check, when-exhaustiveness) that the tree calls through one class. */
public final class Preconditions {
    private Preconditions() {
    }

    /** require(...) failing: an illegal argument. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }

    /** error(...) or check(...) failing: an illegal state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failing on value: an illegal argument, the message followed by the value. */
    public static void failArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A range check failing: an index out of bounds, its message "$a$b$c$d, size: $size". */
    public static void failRange(String first, int from, String second, int to, int size) {
        throw new IndexOutOfBoundsException(first + from + second + to + ", size: " + size);
    }

    /** An index check failing: an index out of bounds. */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** error(...) naming what is missing: an illegal state, the message followed by the value it was looked for in. */
    public static void reportMissing(Object source, String message) {
        throw new IllegalStateException(message + source);
    }

    /** Always throws NoWhenBranchMatchedException (a when with no matching branch). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
