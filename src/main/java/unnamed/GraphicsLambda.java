/*
 * A graphics-layer block whose fade and growth both follow the reveal animation's current value,
 * read each time the layer is updated.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** The "found it" sprite's layer: alpha and scale follow the reveal animation. */
public final class GraphicsLambda extends LambdaBase implements Action1 {
    private final AnimatableValue reveal;

    public GraphicsLambda(AnimatableValue reveal, int kind) {
        super(1);
        this.reveal = reveal;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float value = reveal.value.getValue();
        layer.setAlpha(value);
        // Scale runs from 0.6 to 1 as the value goes from 0 to 1. At 0.5 the layer is drawn at
        // scale 0.8 with alpha 0.5.
        layer.setScaleX(0.6F + 0.4F * value);
        layer.setScaleY(0.6F + 0.4F * value);
        return Unit.INSTANCE;
    }
}
