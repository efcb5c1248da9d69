package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The pull-to-refresh indicator (kind 1): material3's indicator at the top centre while pulling or refreshing. */
public final class v40 implements Function3<BoxScope, Composer, Integer, Unit> {
    private final PullToRefreshState state;
    private final State refreshing;
    private final int kind;

    public v40(PullToRefreshState state, State refreshing, int kind) {
        this.state = state;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changed) {
        HomeContentKt.RefreshIndicator(box, state, (Boolean) refreshing.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
