package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RectangleShape (k51.h), as the avoidance screen names it. */
public final class BasicShapes {
    public static final Shape rectangle = k51.h;

    private BasicShapes() {
    }
}
