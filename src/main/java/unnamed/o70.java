package unnamed;

import android.graphics.RectF;

/** A corner size that resolves against the bounds of the shape it rounds. */
public interface o70 {
    float a(RectF bounds);
}
