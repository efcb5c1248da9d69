/*
 * An immutable pair of int indexes, with start at or above zero and end at or above start, plus
 * value equality, hashing and a readable string.
 */
package unnamed;

public final class IntervalRange {
    public final int end;
    public final int start;

    public IntervalRange(int i, int i2) {
        this.start = i;
        this.end = i2;
        // A start below zero fails the check, for example (-1, 4).
        if ((i >= 0 ? 1 : 0) == 0) {
            ArgumentChecks.fail("negative start index");
        }
        // The check fails only when end is below start, so an empty range such as (3, 3) passes
        // and (3, 2) fails.
        if ((i2 < i ? 0 : 1) == 0) {
            ArgumentChecks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntervalRange)) {
            return false;
        }
        IntervalRange other = (IntervalRange) obj;
        if (this.start == other.start) {
            return this.end == other.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 5 + 2*31 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        // The helper receives the text up to "end=" together with the end value and the closing
        // parenthesis, giving a form like Interval(start=2, end=5).
        return StringFormat.appendAndClose(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
