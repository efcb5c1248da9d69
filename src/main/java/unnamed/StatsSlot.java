package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import top.belvira.eawa.data.dto.StatisticsOverviewResponse;

/**
 * An item body of the statistics overview's list (LazyItemScope, composer, changed): one card of the overview per
 * kind: 0 sources, 1 hours of the day, 2 the achievement summary, 3 the timeline, 4 the most cooked recipes,
 * 5 feelings, 6 categories (StatisticsParts.statsSection draws them).
 */
public final class StatsSlot implements Function3<Object, Object, Object, Object> {
    public final StatisticsOverviewResponse overview;
    public final int kind;

    public StatsSlot(StatisticsOverviewResponse overview, int kind) {
        this.overview = overview;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        StatisticsParts.statsSection(overview, kind, (ComposerContext) composer, 0);
        return Unit.INSTANCE;
    }
}
