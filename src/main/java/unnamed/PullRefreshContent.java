package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

/** The recipe list's pull-to-refresh indicator (kind 2), shown at the top of the box while the list refreshes. */
public final class PullRefreshContent extends LambdaBase implements Function3 {
    public final RefreshIndicatorState state;
    public final State refreshing;
    public final int kind;

    public PullRefreshContent(RefreshIndicatorState state, State refreshing, int kind) {
        super(3);
        this.state = state;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RecipeListParts.refreshIndicator((BoxScope) scope, state, refreshing, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
