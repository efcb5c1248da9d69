/*
 * Lazy-list builder for a statistics overview. Each call emits keyed items in a fixed order:
 * chips, then achievement, then optional stale and refreshing rows driven by the load state. After
 * those comes either a single empty-state item or six StatsSlot items. Every StatsSlot gets the
 * same overview and its own index.
 */
package unnamed;

import kotlin.Unit;

import top.belvira.eawa.data.dto.StatisticsOverviewResponse;

public final class StatisticsOverviewContent implements ContinuationFunction {
    public final LoadedState loadState;
    public final boolean isEmpty;
    public final Option chipsSpec;
    public final ContinuationFunction slotsBuilder;
    public final StatisticsOverviewResponse overview;
    public final ClickAction actions;

    public StatisticsOverviewContent(LoadedState loadState, boolean isEmpty, Option chipsSpec, ContinuationFunction slotsBuilder, StatisticsOverviewResponse overview, ClickAction actions) {
        this.loadState = loadState;
        this.isEmpty = isEmpty;
        this.chipsSpec = chipsSpec;
        this.slotsBuilder = slotsBuilder;
        this.overview = overview;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object contentScope) {
        ContentScope scope = (ContentScope) contentScope;

        // String keys must stay unique within the list; the number passed with each block is a
        // fixed per-item constant.
        ContentScope.item(scope, "chips", new ComposableBlock(947653381, true, new ChipsContent(3, chipsSpec, slotsBuilder)));
        ContentScope.item(scope, "achievement", new ComposableBlock(-1968361028, true, new StatsSlot(overview, 2)));

        LoadedState s = loadState;
        // The stale and refreshing rows can both appear together, and they reuse shared prebuilt
        // blocks instead of new ones.
        if (s.isStale) {
            ContentScope.item(scope, "stale", Builders.staleBadge);
        }
        if (s.isRefreshing) {
            ContentScope.item(scope, "refreshing", Builders.refreshingIndicator);
        }

        // An empty overview replaces all six stats items with one empty-state item, which is the
        // only place the click actions are used.
        if (isEmpty) {
            ContentScope.item(scope, "empty", new ComposableBlock(-706733480, true, new EmptyStateContent(actions, 1)));
        } else {
            // Keys c2 to c7 carry slot indexes 3, 4, 5, 6, 0 and 1, so index 2 is used only by the
            // achievement item.
            ContentScope.item(scope, "c2", new ComposableBlock(-1859829279, true, new StatsSlot(overview, 3)));
            ContentScope.item(scope, "c3", new ComposableBlock(-65359912, true, new StatsSlot(overview, 4)));
            ContentScope.item(scope, "c4", new ComposableBlock(-2070850791, true, new StatsSlot(overview, 5)));
            ContentScope.item(scope, "c5", new ComposableBlock(218625626, true, new StatsSlot(overview, 6)));
            ContentScope.item(scope, "c6", new ComposableBlock(-1786865253, true, new StatsSlot(overview, 0)));
            ContentScope.item(scope, "c7", new ComposableBlock(502611164, true, new StatsSlot(overview, 1)));
        }

        return Unit.INSTANCE;
    }
}
