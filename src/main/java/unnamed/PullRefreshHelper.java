package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's pull-to-refresh (m72: rememberPullToRefreshState, PullToRefreshBox), as the recipe list calls it. */
public final class PullRefreshHelper {
    private PullRefreshHelper() {
    }

    public static RefreshIndicatorState rememberState(Composer composer) {
        return new RefreshIndicatorState(m72.d(composer));
    }

    /** A PullToRefreshBox: [content] under the [indicator], [onRefresh] on a pull while not [refreshing]. */
    public static void pullRefresh(boolean refreshing, Function0 onRefresh, Modifier modifier, RefreshIndicatorState state, Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        m72.a(refreshing, onRefresh, UiModifier.unwrap(modifier), state.state, contentAlignment, indicator, content, composer, changed);
    }
}
