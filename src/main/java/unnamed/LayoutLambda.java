/*
 * One-argument lambda that places a q12 within a p12 placement scope through BoxLayoutKt.b. It
 * uses the stored width and height, the alignment in modifierState.a and the layout direction.
 */
package unnamed;

public final class LayoutLambda extends LambdaBase implements ContinuationFunction {

    public final sj1 layoutOwner;
    public final int width;
    public final int height;
    public final ol modifierState;
    public final lj1 measurePolicy;
    public final q12 measurable;

    /**
     * Names are crossed against the fields: the placeable parameter fills measurable, and the
     * measurable parameter fills measurePolicy.
     */
    public LayoutLambda(q12 placeable, lj1 measurable, sj1 scope, int width, int height, ol state) {
        super(1);
        this.measurable = placeable;
        this.measurePolicy = measurable;
        this.layoutOwner = scope;
        this.width = width;
        this.height = height;
        this.modifierState = state;
    }

    @Override
    public final Object invoke(Object arg) {
        p12 placementScope = (p12) arg;

        lj1 p1 = this.measurePolicy;
        q12 placeable = this.measurable;
        // The direction is read from layoutOwner on each call, not captured at construction.
        ka1 layoutDir = this.layoutOwner.getLayoutDirection();
        x3 alignment = this.modifierState.a;
        int width = this.width;
        int height = this.height;
        BoxLayoutKt.b(placementScope, placeable, p1, layoutDir, width, height, alignment);
        return kotlin.Unit.INSTANCE;
    }
}
