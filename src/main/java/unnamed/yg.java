/*
 * Restart lambda for a composable, which the runtime calls to run it again: invoke draws the
 * shell's bottom bar for the stored navigator when kind is 2, and otherwise calls ImportOptions
 * with the three stored callbacks, the modifier and the stored changed flags. The first
 * constructor fixes kind at 0, so its instances always restart ImportOptions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreenKt.ImportOptions; kind 2 is the shell's bottom bar (LeavePageDialog kind 0, ShellParts.bottomBar).
 */
public final class yg implements Function2<Composer, Integer, Unit> {
    private final Function0 onLink;
    private final Function0 onScan;
    private final Function0 onManual;
    private final Modifier modifier;
    private final int changed;
    private final int kind;
    private final bq1 navigator;

    public yg(Function0 onLink, Function0 onScan, Function0 onManual, Modifier modifier, int changed) {
        this.onLink = onLink;
        this.onScan = onScan;
        this.onManual = onManual;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = 0;
        this.navigator = null;
    }

    /** The shell's bottom bar for the start route, the page source, the navigator and the leave-page guard. */
    public yg(String route, PageSource source, bq1 navigator, PageState pageState, int kind) {
        // Only kind and navigator are kept from this constructor's arguments; every field
        // ImportOptions needs stays null.
        this.onLink = null;
        this.onScan = null;
        this.onManual = null;
        this.modifier = null;
        this.changed = 0;
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind == 2) {
            ShellParts.bottomBar(navigator, composer, 0);
            return Unit.INSTANCE;
        }
        // changed | 1 sets the low bit, which makes the restarted call run instead of skipping;
        // updateChangedFlags adapts the remaining flags for a fresh invocation.
        HomeScreenKt.ImportOptions(onLink, onScan, onManual, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
