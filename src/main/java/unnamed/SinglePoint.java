/*
 * Value wrapper around one PointValue. Equality and hash delegate to that point, so two instances
 * are equal when their points are, and toString prints Single(point=...).
 */
package unnamed;

public final class SinglePoint {
    public final PointValue point;

    public SinglePoint(PointValue point) {
        this.point = point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SinglePoint)) {
            return false;
        }
        return this.point.equals(((SinglePoint) other).point);
    }

    @Override
    public final int hashCode() {
        return this.point.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(point=" + this.point + ")";
    }
}
