package unnamed;

import java.io.Closeable;

/** Kotlin runtime helpers under the tree's name: closeFinally (what `use` does when its block failed). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Closes [closeable], adding a close failure to [cause] as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
