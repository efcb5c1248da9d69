package unnamed;

/** Kotlin's failed-requirement and failed-check throws under the tree's name. */
public final class Logger {
    private Logger() {
    }

    /** Always throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
