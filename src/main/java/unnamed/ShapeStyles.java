package unnamed;

import androidx.compose.ui.graphics.Shape;

/** CircleShape (androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), as the avoidance screen's empty state names it. */
public final class ShapeStyles {
    public static final Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    private ShapeStyles() {
    }
}
