/*
 * Replays HomeScreenKt.LoadingRow with the modifier and changed mask of the call it was made for.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a loading row (kind 0: HomeScreenKt.LoadingRow). */
public final class cy0 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    /**
     * Held as Object; invoke casts it back to Modifier, so a caller must pass a Modifier or null,
     * or the restart throws ClassCastException.
     */
    private final Object modifier;

    public cy0(int changed, int kind, Object modifier) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        HomeScreenKt.LoadingRow((Modifier) modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
