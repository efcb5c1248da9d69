package unnamed;

import java.io.IOException;

/** Kotlin's precondition failures (error, require, when-exhaustiveness) that the tree calls through one class. */
public final class Logger {
    private Logger() {
    }

    /** Kotlin's error(message): an illegal state. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failing: an illegal argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An argument the library rejects. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when-branch that cannot be reached. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Always throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** requireNotNull(...) failing: an illegal argument. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
