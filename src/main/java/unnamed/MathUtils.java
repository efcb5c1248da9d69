package unnamed;

import kotlin.ranges.RangesKt;

/** Range and number helpers that the tree calls through one class; they hand on to Kotlin's. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Kotlin's from until to, as the tree's IntRange: empty when to is Int.MIN_VALUE. */
    public static IntRange rangeUntil(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1, 1);
    }
}
