package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** An import option's graphicsLayer block: kind 3 scales it by [value], kind 4 fades it to alpha [value]. */
public final class AlphaScaleLambda extends LambdaBase implements ContinuationFunction {
    public final int kind;
    public final float value;

    public AlphaScaleLambda(int kind, float value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        if (kind == 3) {
            scope.setScaleX(value);
            scope.setScaleY(value);
        } else {
            scope.setAlpha(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
