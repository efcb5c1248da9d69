package unnamed;

public final class OffsetScaleDrawer extends LambdaBase implements ContinuationFunction {
    public final StretchSpec stateHolder;
    public final boolean isVisible;
    public final float offsetDp;
    public final float scaleFactor;
    public final Shape shape;

    public OffsetScaleDrawer(StretchSpec stateHolder, boolean z, float f, float f2, Shape shape) {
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
        float stateValue = ((Number) stateHolder.value.get()).floatValue();

        // The transform applies only while the state value is positive or isVisible is set;
        // otherwise scale is 0 and the layer shows nothing.
        boolean applyTransform = stateValue > 0.0f || isVisible;

        float offsetPx = ((Number) stateHolder.value.get()).floatValue() * layer.toPx(offsetDp);
        float width = PackedSize.width(layer.size);

        // Offset is the state value times offsetDp in px, minus the layer width: state 0.5, 100 px
        // and width 300 give -250.
        layer.setOffset(offsetPx - width);

        float scale = applyTransform ? layer.densityProvider.density() * scaleFactor : 0.0f;
        layer.setScale(scale);

        layer.setShape(shape);
        layer.setClip(true);

        return Unit.INSTANCE;
    }
}
