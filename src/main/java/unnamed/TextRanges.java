package unnamed;

/** Text ranges packed as Compose's TextRange packs them: start in the high 32 bits, end in the low 32. */
public final class TextRanges {
    /** TextRange.Zero. */
    public static final long ZERO = 0L;

    private TextRanges() {
    }

    public static boolean isZero(long range) {
        return range == ZERO;
    }

    /** Whether the range runs backwards (start after end), as a selection dragged leftwards does. */
    public static boolean isReversed(long range) {
        return (int) (range >> 32) > (int) (range & 0xffffffffL);
    }
}
