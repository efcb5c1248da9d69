package unnamed;

/** Kotlin's error(message) and a when that matched no branch (k.o, k.d). */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        k.o(message);
    }

    public static void unreachable() {
        k.d();
    }
}
