package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape of one radius in dp. */
public final class ShapeKit {
    private ShapeKit() {
    }

    public static Shape rounded(float radius) {
        return ComposeBridges.roundedShape(radius);
    }
}
