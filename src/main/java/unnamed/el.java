package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/** Kotlin standard-library functions that the tree calls through one class. */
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
}
