package unnamed;

/** Kotlin's error(message) and a when that matched no branch (k.o, k.d). */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        Preconditions.illegalState(message);
    }

    public static void unreachable() {
        Preconditions.noWhenBranch();
    }

    /** Kotlin's check/error: an IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require: an IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when that matched no branch. */
    public static void throwNoWhenBranch() {
        Preconditions.noWhenBranch();
    }
}
