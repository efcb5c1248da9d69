package unnamed;

import kotlin.jvm.functions.Function3;

/** A composed modifier's factory: padding by the window insets it holds. */
@SuppressWarnings("rawtypes")
public final class InsetsPaddingLambda extends LambdaBase implements Function3 {
    private final InsetsValue insets;

    public InsetsPaddingLambda(int kind, InsetsValue insets) {
        super(3);
        this.insets = insets;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ChatBridges.insetsPadding((androidx.compose.ui.Modifier) modifier, insets.value);
    }
}
