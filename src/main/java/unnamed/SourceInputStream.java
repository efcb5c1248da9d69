package unnamed;

import java.io.FilterInputStream;

/** The buffered source as an InputStream (BufferedSource.inputStream), for BitmapFactory and ExifInterface. */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(SourceBuffer source, int kind) {
        super(source.buffer.inputStream());
    }
}
