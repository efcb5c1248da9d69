/*
 * Reference-counted wrapper around a RandomAccessFile. Each HandleSource and HandleSink made from
 * it raises openCount, and close marks the handle closed but closes the file only if no references
 * were counted. The ReentrantLock guards closed and openCount, while the file calls synchronize on
 * the handle itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileHandle implements Closeable {
    public final RandomAccessFile file;
    public final boolean writable;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Once set to true, closed is never reset in this class.
     */
    public boolean closed;
    /**
     * Raised by each newReference and newCursor call, under the lock.
     */
    public int openCount;

    public RandomAccessFileHandle(boolean writable, RandomAccessFile file) {
        this.writable = writable;
        this.file = file;
    }

    /**
     * Creates a sink on the handle. A read-only handle fails through SupportUtils.illegalState,
     * and a closed handle throws IllegalStateException before openCount changes.
     */
    public static HandleSink newReference(RandomAccessFileHandle handle) {
        if (handle.writable) {
            ReentrantLock reentrantLock = handle.lock;
            reentrantLock.lock();
            try {
                if (handle.closed) {
                    throw new IllegalStateException("closed");
                }
                handle.openCount++;
            } finally {
                reentrantLock.unlock();
            }
            return new HandleSink(handle);
        }
        SupportUtils.illegalState("file handle is read-only");
        return null;
    }

    @Override
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // If references are still counted, close returns here and leaves the file open.
                // Example: with one cursor created, close sets closed and returns without touching
                // the file.
                if (this.openCount != 0) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed outside the ReentrantLock but inside the handle's monitor, the
            // same monitor that flush and size use when they touch the file.
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // An IOException from closing is rethrown unchecked, so close declares no checked
            // exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fails with IllegalStateException after close; otherwise counts one more reference and passes
     * j to the new HandleSource.
     */
    public final HandleSource newCursor(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new HandleSource(this, j);
    }

    public final void flush() {
        try {
            if (this.writable) {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    if (this.closed) {
                        throw new IllegalStateException("closed");
                    }
                } finally {
                    reentrantLock.unlock();
                }
                synchronized (this) {
                    // FileDescriptor.sync forces the file's buffered data to the storage device
                    // before flush returns.
                    this.file.getFD().sync();
                }
                return;
            }
            SupportUtils.illegalState("file handle is read-only");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fails with IllegalStateException after close; otherwise the length is read under the
     * handle's monitor.
     */
    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
