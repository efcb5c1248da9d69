/*
 * Captures every argument of StyledBox.draw, including the pull-to-refresh state, visibility,
 * colours and width, so that Compose can call draw again when its scope restarts. invoke passes
 * all of them back unchanged except the changed flags.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StyledBox.draw with its arguments. */
public final class StyledBoxRestart implements Function2<Composer, Integer, Unit> {
    private final StyledBox box;
    private final PullToRefreshState state;
    private final boolean visible;
    private final Modifier modifier;
    /**
     * Compose Color values, packed into longs.
     */
    private final long backgroundColor;
    private final long contentColor;
    private final float width;
    private final int changed;
    /**
     * Marks which of draw's parameters take their defaults; it is replayed as-is so that the
     * restart resolves them the same way.
     */
    private final int defaults;

    public StyledBoxRestart(StyledBox box, PullToRefreshState state, boolean visible, Modifier modifier, long backgroundColor, long contentColor, float width, int changed, int defaults) {
        this.box = box;
        this.state = state;
        this.visible = visible;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The runtime's force argument is not read here. The saved flags, with bit 0 set, make
        // draw recompose instead of skipping.
        box.draw(state, visible, modifier, backgroundColor, contentColor, width, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
