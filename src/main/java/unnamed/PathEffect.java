package unnamed;

import android.graphics.Path;

/** A shape that adds itself to a path over a rectangle (DashedStrokeEffect dashes one such base). */
public interface PathEffect {
    void addSegment(ZoomController receiver, Path path, float left, float top, float right, float bottom);
}
