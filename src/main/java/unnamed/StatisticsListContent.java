package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;

import top.belvira.eawa.data.dto.StatisticsOverviewResponse;

/**
 * The statistics screen's list body: StatisticsOverviewContent over a lazy list. Made here because Kotlin reads the
 * tree's ClickAction as its own typealias and cannot pass the Java interface.
 */
public final class StatisticsListContent {
    private StatisticsListContent() {
    }

    public static void fill(LazyListScope list, LoadedState state, boolean isEmpty, Option option,
            ContinuationFunction onSelect, StatisticsOverviewResponse overview, Function0 onAction) {
        ClickAction action = onAction::invoke;
        new StatisticsOverviewContent(state, isEmpty, option, onSelect, overview, action).invoke(ContentScope.of(list));
    }
}
