package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The avoidance screen's shapes: the add entry's pill, a row's card, a loading bar (from aj0). */
public final class ShapeTokens {
    public static final Shape buttonShape = aj0.i;
    public static final Shape cardShape = aj0.b;
    public static final Shape placeholderShape = aj0.a;

    private ShapeTokens() {
    }
}
