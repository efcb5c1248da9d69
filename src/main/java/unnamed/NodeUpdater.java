package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function as the tree's layouts hold it: a layout node's setter (ComposeUiNode.Companion's
 * SetMeasurePolicy, ...) or a spaced arrangement's alignment lambda. It hands invoke to the function it wraps.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeUpdater implements Function2 {
    /** Items at the start, the free space after them (offset 0), as Arrangement.spacedBy places them. */
    public static final NodeUpdater spacedAlignment = new NodeUpdater(j6.i);

    public final Function2 function;

    public NodeUpdater(Function2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return function.invoke(first, second);
    }
}
