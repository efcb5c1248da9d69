/*
 * Captures one ImportOption call (icon, label, two packed colours, click callback and modifier) so
 * the option row can be recomposed alone. invoke repeats the call with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.ImportOption. */
public final class dy0 implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String label;
    /**
     * background and tint are Compose colours packed in a long and are passed through untouched.
     */
    private final long background;
    private final long tint;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;

    public dy0(ImageVector icon, String label, long background, long tint, Function0 onClick, Modifier modifier, int changed) {
        this.icon = icon;
        this.label = label;
        this.background = background;
        this.tint = tint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit, and updateChangedFlags turns the earlier pass's
        // per-argument states into ones valid for this rerun.
        HomeScreenKt.ImportOption(icon, label, background, tint, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
