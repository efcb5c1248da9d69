package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3's Surface. */
public final class Surfaces {
    private Surfaces() {
    }

    /** A Surface with a shape and colour, as the feedback dialog builds it (its shape may be a tree wrapper). */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        RecordScreenBridges.recordSurface(modifier, (Shape) TreeWrapper.unwrap(shape), color, (ComposableLambda) content, composer, 0);
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, content); a null shape is the rectangle.
     * The flags are the caller's, so Surface compares its arguments itself.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content,
            Composer composer, int changed, int defaults) {
        SurfaceBridges.surface(modifier, shape, color, contentColor, tonalElevation, content, composer, 0);
    }
}
