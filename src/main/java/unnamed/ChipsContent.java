package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An item body of the statistics overview's list (LazyItemScope, composer, changed): the range chips, [selected]
 * marked; a click hands the chosen Option to [onSelect]. The tree makes only kind 3.
 */
public final class ChipsContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Option selected;
    public final ContinuationFunction onSelect;

    public ChipsContent(int kind, Option selected, ContinuationFunction onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        StatisticsParts.rangeChips(selected, onSelect, (ComposerContext) composer, 0);
        return Unit.INSTANCE;
    }
}
