package unnamed;

import android.graphics.Paint;

/** The paint a decoded bitmap is redrawn with when it is flipped or rotated (bitmap filtering on). */
public final class PaintHolder {
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private PaintHolder() {
    }
}
