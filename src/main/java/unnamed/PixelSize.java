/*
 * Wraps a strictly positive pixel count: zero or negative values fail construction through
 * Preconditions.illegalArgument. Equality, hash and string form all reduce to px.
 */
package unnamed;

public final class PixelSize {
    public final int px;

    public PixelSize(int i) {
        this.px = i;
        if (i > 0) {
            return;
        }
        Preconditions.illegalArgument("px must be > 0.");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PixelSize) && this.px == ((PixelSize) other).px;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
