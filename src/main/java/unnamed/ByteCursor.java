package unnamed;

import okio.Buffer;

/**
 * A read-write cursor over a buffer's segments (okio's Buffer.UnsafeCursor under the tree's field names): buf holds the
 * segment at offset, its readable bytes from pos to limit; seek moves to another offset and refreshes the fields.
 */
public final class ByteCursor {
    public final Buffer source;
    private final Buffer.UnsafeCursor cursor;
    public byte[] buf;
    public int pos;
    public int limit;
    public long offset;

    public ByteCursor(Buffer source) {
        this.source = source;
        this.cursor = source.readAndWriteUnsafe(new Buffer.UnsafeCursor());
        refresh();
    }

    /** Moves to [offset] (-1: before the first byte); returns the readable length there, or -1 at the end. */
    public int seek(long offset) {
        int length = cursor.seek(offset);
        refresh();
        return length;
    }

    private void refresh() {
        buf = cursor.data;
        pos = cursor.start;
        limit = cursor.end;
        offset = cursor.offset;
    }
}
