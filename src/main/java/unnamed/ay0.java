/*
 * Holds the arguments of one StatItem call so that Compose can run that call again when its scope
 * is invalidated. invoke hands every stored value back unchanged with a recomputed changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.StatItem. */
public final class ay0 implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final long tint;
    private final ComposableLambda value;
    private final String label;
    private final Modifier modifier;
    /**
     * The changed mask of the original call. invoke ORs in bit 1, the force bit, before
     * updateChangedFlags normalises the per-parameter states, so the rerun is treated as forced.
     */
    private final int changed;

    public ay0(ImageVector icon, long tint, ComposableLambda value, String label, Modifier modifier, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        HomeScreenKt.StatItem(icon, tint, value, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
