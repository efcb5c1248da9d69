/*
 * Keeps the arguments of one RecipeListComponents.RecipeGrid call so the runtime can compose it
 * again; invoke hands them back unchanged with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/** Restart block of RecipeListComponents.RecipeGrid: composes it again with the same arguments. */
public final class RecipeGridBlock extends LambdaBase implements Callback2 {
    public final List recipes;
    public final boolean hasMore;
    public final boolean loadingMore;
    public final ContinuationFunction onCategorySelect;
    public final ContinuationFunction onRetry;
    public final ClickAction onClearFilters;
    public final UiModifier modifier;
    /**
     * The caller's changed bitmask as it was at the first call; invoke derives the rerun's flags
     * from it.
     */
    public final int changed;

    public RecipeGridBlock(List recipes, boolean hasMore, boolean loadingMore, ContinuationFunction onCategorySelect, ContinuationFunction onRetry, ClickAction onClearFilters, UiModifier modifier, int changed) {
        // Arity 2, matching invoke's composer and changed parameters.
        super(2);
        this.recipes = recipes;
        this.hasMore = hasMore;
        this.loadingMore = loadingMore;
        this.onCategorySelect = onCategorySelect;
        this.onRetry = onRetry;
        this.onClearFilters = onClearFilters;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the stored mask with its lowest bit set goes through
        // updateChangedFlags, so the rerun is forced rather than skipped.
        RecipeListComponents.RecipeGrid(this.recipes, this.hasMore, this.loadingMore, this.onCategorySelect, this.onRetry, this.onClearFilters, this.modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
