package unnamed;

/** The focused composable's bounds in its host view (a RectBox), as the focus search reads them. */
public final class BoundsRect extends RectBox {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
