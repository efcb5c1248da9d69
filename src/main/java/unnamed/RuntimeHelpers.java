package unnamed;

import java.io.Closeable;

/** Kotlin runtime helpers under the tree's name: closeFinally (what `use` does when its block failed). */
public final class RuntimeHelpers {
    /** The coroutine context key of a Job (kotlinx's Job.Key), as JobHolder looks its job up. */
    public static final Object JOB_KEY = kotlinx.coroutines.Job.Key;

    private RuntimeHelpers() {
    }

    /** Closes [closeable], adding a close failure to [cause] as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
