package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.ImportOptions. */
public final class yg implements Function2<Composer, Integer, Unit> {
    private final Function0 onLink;
    private final Function0 onScan;
    private final Function0 onManual;
    private final Modifier modifier;
    private final int changed;

    public yg(Function0 onLink, Function0 onScan, Function0 onManual, Modifier modifier, int changed) {
        this.onLink = onLink;
        this.onScan = onScan;
        this.onManual = onManual;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        HomeScreenKt.ImportOptions(onLink, onScan, onManual, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
