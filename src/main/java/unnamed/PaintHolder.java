package unnamed;

import android.graphics.Paint;

/** The paint a decoded bitmap is redrawn with when it is flipped or rotated (anti-aliased and filtered, as Coil's). */
public final class PaintHolder {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private PaintHolder() {
    }
}
