package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

/** Kotlin standard-library and Compose functions that the tree calls through one class. */
public final class el {
    private el() {
    }

    /** Copies the rest of in into out and returns the number of bytes copied. */
    public static long D(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** Closes closeable after a failure, adding a close error to cause as suppressed. */
    public static void z(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The hero card's index modifier. The tree's only caller passes the card's index; what it did
     * with it is not in the tree, so the modifier is returned as it is.
     */
    public static Modifier G(Modifier modifier, int index) {
        return modifier;
    }

    /** LaunchedEffect(key, block). */
    public static void j(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void k(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** The text when it is not blank, else null (Kotlin's takeIf { isNotBlank() }; the shell's label). */
    public static String e0(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text) ? null : text;
    }

    /** The shell's status bar (see ShellParts.statusBar). */
    public static void n(String label, boolean online, ClickAction onRefresh, boolean feedbackShown, Modifier modifier, Composer composer, int changed) {
        ShellParts.statusBar(label, online, onRefresh, feedbackShown, modifier, composer, 0);
    }
}
