package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the lazy list's item at [index] (kind 1), which ComposableWrapper's variant 7 pins in place. The
 * tree's intervals carry only their items' key and content-type factories (RangeData), not the items' content, so
 * there is nothing to show here.
 */
@SuppressWarnings("rawtypes")
public final class ItemContentLambda extends LambdaBase implements Function2 {
    public final int index;
    public final int kind;
    public final LazyItemProvider provider;

    public ItemContentLambda(int index, int kind, LazyItemProvider provider) {
        super(2);
        this.index = index;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
