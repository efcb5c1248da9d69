package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stream ExifInterface reads the EXIF header from: it claims a large number of available bytes until the end, so
 * ExifInterface reads on instead of stopping at what the buffer holds (Coil's ExifInterfaceInputStream).
 */
public final class ExifInputStream extends InputStream {
    private final InputStream delegate;
    private int availableBytes = 1024 * 1024 * 1024;

    public ExifInputStream(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return counted(delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return counted(delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return counted(delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        return availableBytes;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    private int counted(int bytesRead) {
        if (bytesRead == -1) {
            availableBytes = 0;
        }
        return bytesRead;
    }
}
