/*
 * Restart block for the home screen's recipe list: when its scope alone is invalidated, Compose
 * calls this to run the list again with the load state and callbacks it last received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.RecipeListContent. */
public final class rp implements Function2<Composer, Integer, Unit> {
    /**
     * All six fields are captured at the first call, so a restart shows the same state and keeps
     * the same retry and import callbacks.
     */
    private final LoadState state;
    private final Function1 onRecipeClick;
    private final Function0 onImport;
    private final Function0 onRetry;
    private final Modifier modifier;
    private final int changed;

    public rp(LoadState state, Function1 onRecipeClick, Function0 onImport, Function0 onRetry, Modifier modifier, int changed) {
        this.state = state;
        this.onRecipeClick = onRecipeClick;
        this.onImport = onImport;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of the changed flags forces the list to run instead of skipping;
        // updateChangedFlags adjusts the per-argument bits for a restart.
        HomeScreenKt.RecipeListContent(state, onRecipeClick, onImport, onRetry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
