/*
 * Adapts an okio buffered source into a character Reader, decoding its bytes with the charset that
 * StreamUtils.selectCharset picks from the source and the given default. The decoding
 * InputStreamReader is built once and kept in the reader field. Close marks the stream closed and
 * closes whichever object currently wraps the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class CharsetStreamReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;
    public final BufferedSource source;

    public CharsetStreamReader(BufferedSource source, Charset charset) {
        source.getClass();
        charset.getClass();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        InputStreamReader inputStreamReader = reader;
        if (inputStreamReader == null) {
            // Before any read there is no InputStreamReader, so the source itself must be closed.
            source.close();
        } else {
            inputStreamReader.close();
        }
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        // Any read after close fails through the helper.
        if (closed) {
            Preconditions.throwIoException("Stream closed");
            return 0;
        }
        InputStreamReader inputStreamReader = reader;
        if (inputStreamReader == null) {
            BufferedSource src = source;
            // The reader is created lazily on the first read.
            inputStreamReader = new InputStreamReader(src.inputStream(), StreamUtils.selectCharset(src, charset));
            reader = inputStreamReader;
        }

        int read = inputStreamReader.read(buffer, offset, length);
        return read;
    }
}
