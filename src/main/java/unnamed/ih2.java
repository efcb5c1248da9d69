package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** CircleShape. */
public final class ih2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private ih2() {
    }
}
