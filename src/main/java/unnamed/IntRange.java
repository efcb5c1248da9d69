/*
 * A closed int range first..last with value equality, where all empty ranges count as equal.
 */
package unnamed;

public final class IntRange extends IntProgressionBase implements IntRangeType {
    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // The bounds are compared only if at least one side is non-empty, so two empty ranges
            // such as 5..1 and 1..0 are equal.
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
                IntProgressionBase range = (IntRange)other;
                int first = range.first;
                if (this.first != first || this.last != range.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which matches equals; 2..5 gives 2*31+5 = 67.
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // The step is not shown, so 1..10 prints as "1..10".
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
