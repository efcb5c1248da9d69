package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The indicator's content for one crossfade state: a spinner while refreshing, else the pull progress. */
public final class StyledBoxContent implements Function3<Object, Composer, Integer, Unit> {
    private final long color;
    private final PullToRefreshState state;

    public StyledBoxContent(long color, PullToRefreshState state) {
        this.color = color;
        this.state = state;
    }

    @Override
    public Unit invoke(Object refreshing, Composer composer, Integer changed) {
        ComposeBridges.refreshProgress((Boolean) refreshing, color, state, composer, 0);
        return Unit.INSTANCE;
    }
}
