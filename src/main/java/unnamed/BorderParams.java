/*
 * Holds a border's brush, shape and color exactly as passed, and wraps the plain float width in a
 * new AnimatableFloat built during construction.
 */
package unnamed;

import unnamed.jvm.ShapeSpec;

public final class BorderParams {
    public final BrushSpec brush;
    public final ShapeSpec shape;
    public final AnimatableFloat width;
    public final ColorSpec color;

    public BorderParams(BrushSpec brush, ShapeSpec shape, float width, ColorSpec color) {
        this.brush = brush;
        this.shape = shape;
        this.width = new AnimatableFloat(width);
        this.color = color;
    }
}
