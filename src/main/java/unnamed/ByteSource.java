package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes. Kind 1 reads an InputStream one byte at a time for BitReader; the tree gives
 * the same name to other byte containers, which are not written yet.
 */
public final class ByteSource implements Closeable {
    public final InputStream in;
    public final int kind;

    public ByteSource(InputStream in, int kind) {
        this.in = in;
        this.kind = kind;
    }

    /** The next byte as 0 to 255, or -1 at the end of the stream. */
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
