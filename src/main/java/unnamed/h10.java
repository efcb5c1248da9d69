/*
 * Replays HomeScreenKt.HeroSection for one card index and start callback when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.HeroSection. */
public final class h10 implements Function2<Composer, Integer, Unit> {
    private final Function0 onStart;
    private final int index;
    private final int changed;

    public h10(Function0 onStart, int index, int changed) {
        this.onStart = onStart;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // HeroSection takes index, flags, composer, then onStart, an order unlike the
        // constructor's. The force bit comes from changed | 1.
        HomeScreenKt.HeroSection(index, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onStart);
        return Unit.INSTANCE;
    }
}
