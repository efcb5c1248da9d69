/*
 * Holds four integer insets as an immutable value, with equality, hashing and text built from all
 * four fields.
 */
package unnamed;

public final class InsetsValues {
    /**
     * The left inset.
     */
    public final int left;
    /**
     * The top inset.
     */
    public final int top;
    /**
     * The right inset.
     */
    public final int right;
    /**
     * The bottom inset.
     */
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Two instances are equal when all four fields match. An instance of any other type is never
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof InsetsValues)) {
                return false;
            } else {
                InsetsValues insets = (InsetsValues) other;
                if (this.left != insets.left) {
                    return false;
                } else if (this.top != insets.top) {
                    return false;
                } else if (this.right != insets.right) {
                    return false;
                } else {
                    return this.bottom == insets.bottom;
                }
            }
        }
    }

    /**
     * Folds the fields from left to bottom with multiplier 31. For example, (1, 2, 3, 4) gives
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        var result = this.left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
