package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/** Stream helpers that the tree calls through one class; they hand on to OkHttp's. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** The charset of the source's byte-order mark, consuming it, or the given default when it has none. */
    public static Charset selectCharset(BufferedSource source, Charset defaultCharset) throws IOException {
        return okhttp3.internal.Util.readBomAsCharset(source, defaultCharset);
    }
}
