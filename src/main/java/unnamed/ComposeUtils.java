package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose functions that the tree calls through one class; each hands on to the library. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }
}
