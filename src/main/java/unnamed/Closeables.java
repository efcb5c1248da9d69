package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin standard-library helpers that the tree calls through one class: closeFinally (the end of use {}). */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource after cause was thrown, keeping a close failure as a suppressed exception. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
