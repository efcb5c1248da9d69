/*
 * Value type wrapping a packed long: the low 32 bits hold a float's bits, and bits 32 to 39 pick
 * one of the three TYPES entries (raw values 0, 1L << 32 and 2L << 32). format decodes both parts
 * into text, while equality and hashing use the packed long alone.
 */
package unnamed;

public final class TextSize {
    public static final TextSizeType[] TYPES = {new TextSizeType(0L), new TextSizeType(4294967296L), new TextSizeType(8589934592L)};
    public static final long UNSPECIFIED = DrawHelper.packFloatBits(Float.NaN, 0L);
    public final long packedValue;

    public TextSize(long packed) {
        this.packedValue = packed;
    }

    public static final boolean sameRaw(long first, long second) {
        return first == second;
    }

    public static final long unitTypeOf(long packed) {
        // The mask keeps bits 32 to 39 and the shift yields the TYPES index, so (1L << 32) |
        // floatBits(16.0f) selects TYPES[1]. An index above 2 throws
        // ArrayIndexOutOfBoundsException.
        long typeBits = packed & 1095216660480L;
        return TYPES[(int) (typeBits >>> 32)].raw;
    }

    public static final float rawFloatValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String format(long packed) {
        long unitTypeOf = unitTypeOf(packed);
        if (TextSizeType.sameType(unitTypeOf, 0L)) {
            return "Unspecified";
        }
        if (TextSizeType.sameType(unitTypeOf, 4294967296L)) {
            return rawFloatValue(packed) + ".sp";
        }
        if (TextSizeType.sameType(unitTypeOf, 8589934592L)) {
            return rawFloatValue(packed) + ".em";
        }
        return "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextSize) && this.packedValue == ((TextSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return format(this.packedValue);
    }
}
