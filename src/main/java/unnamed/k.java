package unnamed;

/** Kotlin's error(message) under the tree's name. */
public final class k {
    private k() {
    }

    /** Always throws IllegalStateException with message. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
