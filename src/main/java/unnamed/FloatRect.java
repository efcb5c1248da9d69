package unnamed;

import androidx.compose.ui.geometry.Rect;

/** A rectangle in float pixels (Compose's geometry Rect) with its edges as fields, as AppHelpers names it. */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static FloatRect of(Rect rect) {
        return new FloatRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    /** The top-left corner, packed (x in the high 32 bits, y in the low 32, as float bits). */
    public long topLeft() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
    }
}
