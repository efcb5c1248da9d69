/*
 * Holds an integer rectangle as four edges and compares by value, so two rectangles with the same
 * edges are equal and hash alike.
 */
package unnamed;

/** A rectangle in whole pixels (Compose's IntRect) with its edges as fields. */
public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so it returns false.
        if (!(other instanceof PixelRect)) {
            return false;
        }
        PixelRect that = (PixelRect) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with 31; for example (1, 2, 3, 4) gives 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
