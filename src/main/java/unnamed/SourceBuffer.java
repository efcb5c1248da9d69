package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** okio's buffered source over [source], as the bitmap decode reads it (twice: through a peek, then for real). */
public final class SourceBuffer implements Closeable {
    public final BufferedSource buffer;

    public SourceBuffer(Source source) {
        this.buffer = Okio.buffer(source);
    }

    /** A source that reads ahead without consuming (BufferedSource.peek). */
    public Source peek() {
        return buffer.peek();
    }

    @Override
    public void close() throws IOException {
        buffer.close();
    }
}
