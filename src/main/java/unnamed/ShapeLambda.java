package unnamed;

import kotlin.jvm.functions.Function3;

/** A composed modifier's factory: a hairline border in the divider colour along the shape it holds. */
@SuppressWarnings("rawtypes")
public final class ShapeLambda extends LambdaBase implements Function3 {
    private final RoundedShape shape;

    public ShapeLambda(int kind, RoundedShape shape) {
        super(3);
        this.shape = shape;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ChatBridges.border((androidx.compose.ui.Modifier) modifier, 1.0F, Palette.divider, shape);
    }
}
