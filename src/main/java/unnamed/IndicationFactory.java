package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

/** What draws a node's press and focus indication (Compose's IndicationNodeFactory): create makes its node. */
public final class IndicationFactory {
    public final IndicationNodeFactory factory;

    public IndicationFactory(IndicationNodeFactory factory) {
        this.factory = factory;
    }

    public ChildNode create(ImportManager interactionSource) {
        return new ChildNode(factory.create(interactionSource));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndicationFactory && factory.equals(((IndicationFactory) other).factory);
    }

    @Override
    public int hashCode() {
        return factory.hashCode();
    }
}
