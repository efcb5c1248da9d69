package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Reads bit fields of up to 63 bits from an {@link InputStream}, assembling the bytes in the
 * configured {@link ByteOrder}.
 */
public final class BitReader implements Closeable {
    /** Bit masks with the lowest {@code n} bits set, indexed by {@code n}. */
    public static final long[] MASKS;

    /** The backing {@link ByteSource ByteSource} that supplies the reader with bytes. */
    public final ByteSource source;

    /** The order in which bytes are added to the bit buffer. */
    public final ByteOrder byteOrder;

    /** The internal bit buffer. */
    public long bitBuffer;

    /** The count of unread bits in the internal buffer. */
    public int bitCount;

    /**
     * This constructor always reads big-endian, and byteOrder is final.
     */
    public BitReader(final InputStream stream) {
        this.source = new ByteSource(stream, 1);
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    /**
     * Results are non-negative, so -1 marks end of stream. Bits buffered before the end stay
     * buffered. A count of 0 returns 0, and a count out of range returns 0 after reporting.
     */
    public long readBits(final int count) throws IOException {
        if (count < 0 || count > 63) {
            Preconditions.illegalArgument("count must not be negative or greater than 63");
            return 0;
        }
        // fill the buffer up to count bits
        int limit = 57; // stop here so that one more byte still fits into the 64-bit buffer
        while (bitCount < count && bitCount < limit) {
            final long buffer = source.read();
            if (buffer < 0) return -1;
            bitBuffer = byteOrder == ByteOrder.LITTLE_ENDIAN
                ? bitBuffer | buffer << bitCount
                : bitBuffer << 8 | buffer;
            bitCount += 8;
        }
        // extract the required count of bits
        if (bitCount < count) {
            // Here the buffer holds at least 57 bits, so rem is at most 6. For example, 58
            // buffered bits and count 63 take 5 bits from a new byte and keep 3.
            final int rem = count - bitCount, diff = 8 - rem;
            long buf = source.read();
            if (buf < 0) return buf;
            long leftover;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer = (buf & MASKS[rem]) << bitCount | bitBuffer;
                leftover = buf >>> rem & MASKS[diff];
            } else {
                bitBuffer = bitBuffer << rem | buf >>> diff & MASKS[rem];
                leftover = buf & MASKS[diff];
            }
            final long ret = bitBuffer & MASKS[count];
            bitBuffer = leftover;
            bitCount = diff;
            return ret;
        } else {
            final long ret = byteOrder == ByteOrder.LITTLE_ENDIAN
                ? bitBuffer & MASKS[count]
                : bitBuffer >> bitCount - count & MASKS[count];
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer = bitBuffer >>> count;
            }
            bitCount -= count;
            return ret;
        }
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    static {
        // MASKS[0] is 0, MASKS[3] is 7 and MASKS[63] is Long.MAX_VALUE.
        MASKS = new long[64];
        for (int i = 1; i <= 63; ++i) {
            MASKS[i] = (MASKS[i-1] << 1) + 1;
        }
    }
}
