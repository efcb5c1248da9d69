package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that keeps its last read failure in [error] before passing it on: BitmapFactory swallows read errors, so
 * the decoder checks [error] after each pass (Coil's ExceptionCatchingSource).
 */
public final class ErrorCatchingSource extends ForwardingSource {
    public Exception error;

    public ErrorCatchingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            error = e;
            throw e;
        }
    }
}
