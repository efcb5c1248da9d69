/*
 * A graphics-layer block for a dialog surface that sets the shadow, the shape and clipping each
 * time the layer updates.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

/** A dialog surface's graphics layer: clipped to its shape, with the shadow's elevation (in pixels). */
public final class GraphicsLayerBlock implements ContinuationFunction<GraphicsLayerScope, Unit> {
    public final int kind;
    public final ShadowState shadow;
    public final Shape shape;

    public GraphicsLayerBlock(int kind, ShadowState shadow, Shape shape) {
        this.kind = kind;
        this.shadow = shadow;
        this.shape = shape;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        // shadow.elevation is multiplied by the layer's density to give the pixel elevation the
        // layer takes. For example, 8 at density 2.75 gives 22 pixels.
        layer.setShadowElevation(layer.getDensity() * shadow.elevation);
        layer.setShape(shape);
        layer.setClip(true);
        return Unit.INSTANCE;
    }
}
