package unnamed;

/** Kotlin's failed-check throw under the tree's name; an instance is the linear curve (Curves.linear) AlignmentBias reads. */
public final class SupportUtils {
    SupportUtils() {
    }

    /** Always throws IllegalStateException with message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
