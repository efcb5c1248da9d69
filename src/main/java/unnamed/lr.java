/*
 * Restart block for a recipe row: when Compose recomposes the row's scope alone, this calls the
 * row again with the arguments captured here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts a recipe row (kind 3: HomeScreenKt.RecipeRow). */
public final class lr implements Function2<Composer, Integer, Unit> {
    /**
     * The captured arguments must match the first call, so the restarted row shows the same data.
     */
    private final List recipes;
    private final Function1 onRecipeClick;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public lr(List recipes, Function1 onRecipeClick, Modifier modifier, int changed, int kind) {
        this.recipes = recipes;
        this.onRecipeClick = onRecipeClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the changed flags forces the restarted call to run instead of skipping;
        // updateChangedFlags adjusts the other per-argument bits for a restart.
        HomeScreenKt.RecipeRow(recipes, onRecipeClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
