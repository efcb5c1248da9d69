/*
 * Replays HomeScreenKt.CountLabel for one count when its recompose scope restarts, forcing the
 * call through the changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.CountLabel with its count. */
public final class by0 implements Function2<Composer, Integer, Unit> {
    private final int count;
    private final int changed;

    public by0(int count, int changed) {
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; the force bit comes from changed | 1.
        HomeScreenKt.CountLabel(count, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
