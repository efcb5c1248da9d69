package unnamed;

import java.io.IOException;

/** Failure helpers that the tree calls through one class. */
public final class Logger {
    private Logger() {
    }

    public static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
