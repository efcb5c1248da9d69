package unnamed;

/** Kotlin's failed-check throw under the tree's name. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** Always throws IllegalStateException with message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
