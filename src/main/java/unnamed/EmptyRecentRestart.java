/*
 * Recomposes the recent-recipes section after it showed its empty message, by calling
 * AppHelpers.showRecentRecipes again with the saved list and changed flags whenever Compose
 * invokes this restart block.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block AppHelpers.showRecentRecipes leaves when it showed its empty message: composes it again. */
public final class EmptyRecentRestart implements Function2<Object, Object, Unit> {
    private final List recipes;
    private final int changed;

    public EmptyRecentRestart(List recipes, int changed, int kind) {
        this.recipes = recipes;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        // Setting bit 1 of changed forces this call to recompose before updateChangedFlags adjusts
        // the flags; the modifier is always the empty companion.
        AppHelpers.showRecentRecipes(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, ModifierCompanion.INSTANCE, recipes);
        return Unit.INSTANCE;
    }
}
