package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An item body of the statistics overview's list (LazyItemScope, composer, changed): nothing was cooked in the
 * range; its button runs [action]. The tree makes only kind 1.
 */
public final class EmptyStateContent implements Function3<Object, Object, Object, Object> {
    public final ClickAction action;
    public final int kind;

    public EmptyStateContent(ClickAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        StatisticsParts.statsEmptyState(action, (ComposerContext) composer, 0);
        return Unit.INSTANCE;
    }

}
