package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory (the layout node's constructor, ComposeUiNode.Companion.getConstructor()) as the tree holds it. */
@SuppressWarnings("rawtypes")
public final class ComposeFactory implements Function0 {
    public final Function0 factory;

    public ComposeFactory(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
