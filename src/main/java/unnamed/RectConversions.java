package unnamed;

/** Rect.roundToIntRect: each edge rounded to the nearest pixel. */
public final class RectConversions {
    private RectConversions() {
    }

    public static IntBounds roundToIntRect(RectBox rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
