package unnamed;

import androidx.compose.ui.graphics.Shape;

/** CircleShape (ih2.a), as the avoidance screen's empty state names it. */
public final class ShapeStyles {
    public static final Shape circle = ih2.a;

    private ShapeStyles() {
    }
}
