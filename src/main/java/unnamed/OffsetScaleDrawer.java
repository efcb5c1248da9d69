/*
 * Graphics-layer block for a pull-to-refresh indicator. Each call reads the state's distance
 * fraction, moves the layer vertically by that fraction of offsetDp less
 * ComposeBridges.layerWidth, sets a shadow elevation and clips the layer to the given shape.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetScaleDrawer extends Lambda implements Function1 {
    public final PullToRefreshState stateHolder;
    public final boolean isVisible;
    public final float offsetDp;
    public final float scaleFactor;
    public final Shape shape;

    public OffsetScaleDrawer(PullToRefreshState stateHolder, boolean z, float f, float f2, Shape shape) {
        super(1);
        this.stateHolder = stateHolder;
        this.isVisible = z;
        this.offsetDp = f;
        this.scaleFactor = f2;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object graphicsLayer) {
        GraphicsLayerScope layer = (GraphicsLayerScope) graphicsLayer;
        float stateValue = stateHolder.getDistanceFraction();

        // The shadow is on when the indicator is pulled at all or when isVisible is set; a
        // fraction of 0 with isVisible false gives elevation 0.
        boolean applyTransform = stateValue > 0.0f || isVisible;

        // Example: fraction 0.5 with offsetDp converting to 80 px gives 40 px. The layer width is
        // then subtracted, so at fraction 0 the layer sits one width above its origin.
        float offsetPx = stateHolder.getDistanceFraction() * ComposeBridges.toPx(layer, offsetDp);
        float width = ComposeBridges.layerWidth(layer);

        layer.setTranslationY(offsetPx - width);

        // scaleFactor is multiplied by density, so it is treated as dp and converted to pixels for
        // the elevation.
        float scale = applyTransform ? layer.getDensity() * scaleFactor : 0.0f;
        layer.setShadowElevation(scale);

        layer.setShape(shape);
        // Clipping makes the drawn content follow the same shape that is set for the shadow.
        layer.setClip(true);

        return Unit.INSTANCE;
    }
}
