package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Shape;

/** The avoidance screen's shapes: the add entry's pill, a row's card, a loading bar (from aj0). */
public final class ShapeTokens {
    public static final Shape buttonShape = aj0.i;
    public static final Shape cardShape = aj0.b;
    public static final Shape placeholderShape = aj0.a;

    private ShapeTokens() {
    }

    /** A pill (50% corners). */
    public static final RoundedShape full = new RoundedShape(RoundedCornerShapeKt.RoundedCornerShape(50));
    /** Cards and history rows. */
    public static final RoundedShape medium = new RoundedShape(ComposeBridges.roundedShape(14.0F));
    /** Icon tiles. */
    public static final RoundedShape small = new RoundedShape(ComposeBridges.roundedShape(10.0F));
}
