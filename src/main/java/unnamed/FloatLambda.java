package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The import button's graphicsLayer block (kind 1): the plus turns by the animated angle (135 while open). */
@SuppressWarnings("rawtypes")
public final class FloatLambda extends LambdaBase implements ContinuationFunction {
    public final State rotation;
    public final int kind;

    public FloatLambda(State rotation, int kind) {
        super(1);
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayerScope) layer).setRotationZ(((Number) rotation.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
