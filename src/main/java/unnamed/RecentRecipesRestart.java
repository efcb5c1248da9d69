/*
 * Keeps the recipes, modifier and changed flags that a run of AppHelpers.showRecentRecipes used,
 * and on invoke runs that composable again on the given composer with them.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.showRecentRecipes: composes it again with the same arguments. */
public final class RecentRecipesRestart implements Function2<Object, Object, Unit> {
    private final List recipes;
    private final Model modifier;
    private final int changed;

    public RecentRecipesRestart(List recipes, Model modifier, int changed, int kind) {
        this.recipes = recipes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        // Or-ing 1 into changed marks the call as forced, so the restarted call recomposes instead
        // of skipping.
        AppHelpers.showRecentRecipes(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, modifier, recipes);
        return Unit.INSTANCE;
    }
}
