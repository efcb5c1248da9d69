package unnamed;

/**
 * Compose's TextUnitType as the tree's Java code holds it: its raw long, the unit in bits 32-39
 * (0 unspecified, 1L << 32 sp, 2L << 32 em).
 */
public final class TextSizeType {
    public final long raw;

    public TextSizeType(long raw) {
        this.raw = raw;
    }

    /** Two unit types are the same when their raw longs are equal. */
    public static boolean sameType(long first, long second) {
        return first == second;
    }
}
