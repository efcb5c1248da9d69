package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape by corner radius in dp, as the chart legend names it. */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static Shape shape(float radius) {
        return RoundedShapes.of(radius);
    }
}
