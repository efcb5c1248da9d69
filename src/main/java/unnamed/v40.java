/*
 * Box content that draws the pull-to-refresh indicator: each invocation reads the refreshing
 * State, aligns a modifier to the box's top centre through BoxScope.align, and passes both with
 * the PullToRefreshState to StyledBox.draw.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The pull-to-refresh indicator (kind 1): StyledBox at the top centre, in the theme's colours, while pulling or refreshing. */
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
        // Reading refreshing's value during composition subscribes this content to it, so the
        // indicator recomposes when refreshing changes; the State must hold a Boolean or the cast
        // fails.
        StyledBox.INSTANCE.draw(state, (Boolean) refreshing.getValue(), box.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, 0.0F, composer, 0, 0x38);
        return Unit.INSTANCE;
    }
}
