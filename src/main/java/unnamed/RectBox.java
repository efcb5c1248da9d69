package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * A rectangle in float pixels (Compose's geometry Rect) with its edges as fields, as the text
 * selection and layout code reads them. Made from a real Rect with {@link #of}; {@link #rect} gives it back.
 */
public class RectBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static RectBox of(Rect rect) {
        return new RectBox(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public Rect rect() {
        return new Rect(left, top, right, bottom);
    }

    /** This rectangle moved by a packed offset (x in the high 32 bits, y in the low 32, as float bits). */
    public RectBox translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new RectBox(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectBox)) {
            return false;
        }
        RectBox that = (RectBox) other;
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "RectBox(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
