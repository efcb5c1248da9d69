package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A material3 Surface with a shape and colour, as the feedback dialog builds it. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        RecordScreenBridges.recordSurface(modifier, (Shape) TreeWrapper.unwrap(shape), color, (ComposableLambda) content, composer, 0);
    }
}
