package unnamed;

/** Argument checks of the text-range helpers (Kotlin's require). */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
