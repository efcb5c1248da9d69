package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Writes a RandomAccessFileHandle from its start onwards. Closing it gives back its reference;
 * the last one closes the file once the handle is closed.
 */
public final class HandleSink implements Sink {
    public final RandomAccessFileHandle handle;
    public long position;
    public boolean closed;

    public HandleSink(RandomAccessFileHandle handle) {
        this.handle = handle;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = source.readByteArray(byteCount);
        synchronized (handle) {
            handle.file.seek(position);
            handle.file.write(bytes);
        }
        position += bytes.length;
    }

    @Override
    public void flush() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        handle.flush();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        HandleSource.release(handle);
    }
}
