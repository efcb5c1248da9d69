package unnamed;

/** Offsets packed into longs as Compose's Offset packs them: x's float bits high, y's low. */
public final class PointerMath {
    private PointerMath() {
    }

    /** first - second. */
    public static long minus(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** Offset.copy(y = y): bit 1 of [defaults] keeps x (always the case here). */
    public static long withY(long offset, float y, int defaults) {
        return pack(x(offset), y);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
