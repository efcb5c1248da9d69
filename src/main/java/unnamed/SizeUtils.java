package unnamed;

/** Size helpers on packed sizes (width float bits high, height low). */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The centre of a size as a packed offset (Compose's Size.center): half the width, half the height. */
    public static long center(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
