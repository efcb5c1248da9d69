/*
 * Wraps material3's pull-to-refresh container and its remembered state for Java callers, and gives
 * the indicator a circular shape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's PullToRefreshBox (a) and rememberPullToRefreshState (d). */
public final class m72 {
    private m72() {
    }

    public static void a(boolean refreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state, Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        // A null contentAlignment becomes TopStart; the final 0 is the default mask, so every
        // argument passed here is used as given instead of the library's default.
        PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, modifier, state, contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, indicator, content, composer, changed, 0);
    }

    public static PullToRefreshState d(Composer composer) {
        // The state is remembered in the composition, so each recomposition at the same call site
        // gets back the same pull progress.
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }

    /** The indicator's shape, CircleShape. */
    public static final Shape defaultShape = RoundedCornerShapeKt.getCircleShape();
}
