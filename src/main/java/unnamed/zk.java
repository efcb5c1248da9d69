/*
 * Restart lambda shared by two home sections: it keeps three untyped arguments, the caller's
 * changed flags and a kind, and on invoke calls TitleCard when kind is 4 and StatsSection for any
 * other kind, casting the arguments to that function's parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a home section with its three arguments: kind 4 HomeScreenKt.TitleCard, kind 3 HomeScreenKt.StatsSection. */
public final class zk implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public zk(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 forces the restarted call to run rather than skip; updateChangedFlags adapts the
        // stored flags for the new invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 4) {
            HomeScreenKt.TitleCard((String) first, (String) second, (Modifier) third, composer, flags);
        } else {
            // Every kind but 4 reaches this branch, so arguments stored in another order fail here
            // with a ClassCastException.
            HomeScreenKt.StatsSection((LoadState) first, (Function0) second, (Modifier) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
