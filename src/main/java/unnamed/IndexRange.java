/*
 * Describes a range over a RangeData source starting at startIndex and spanning size items; the
 * constructor rejects a negative start or a size below 1.
 */
package unnamed;

public final class IndexRange {

    public final int startIndex;
    public final int size;
    public final RangeData source;

    public IndexRange(int i, int i2, RangeData rangeData) {
        this.startIndex = i;
        this.size = i2;
        this.source = rangeData;
        if (!(i >= 0)) {
            Preconditions.illegalArgument("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            Preconditions.illegalArgument("size should be > 0");
        }
    }
}
