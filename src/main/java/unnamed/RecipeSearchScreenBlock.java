/*
 * Holds the arguments of one RecipeSearchScreen call together with its changed bitmask, and when
 * invoked with a composer calls RecipeSearchScreen again with those same stored values, so a
 * recomposition sees the original arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.RecipeSearchScreen: composes it again with the same arguments. */
public final class RecipeSearchScreenBlock extends LambdaBase implements Callback2 {
    public final String query;
    public final String importPanel;
    public final ContinuationFunction onQueryChange;
    public final ClickAction onCategorySelect;
    public final ClickAction onRetry;
    public final ClickAction onToggleFavorite;
    public final ClickAction onRequestDelete;
    public final ClickAction onImport;
    public final ClickAction onCancelSearch;
    public final RecipeSearchViewModel viewModel;
    /**
     * The changed flags of the original call; invoke sets bit 0 on them before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    public RecipeSearchScreenBlock(String query, String importPanel, ContinuationFunction onQueryChange, ClickAction onCategorySelect, ClickAction onRetry, ClickAction onToggleFavorite, ClickAction onRequestDelete, ClickAction onImport, ClickAction onCancelSearch, RecipeSearchViewModel viewModel, int changed) {
        // The arity 2 matches invoke's two parameters, the composer and the changed value.
        super(2);
        this.query = query;
        this.importPanel = importPanel;
        this.onQueryChange = onQueryChange;
        this.onCategorySelect = onCategorySelect;
        this.onRetry = onRetry;
        this.onToggleFavorite = onToggleFavorite;
        this.onRequestDelete = onRequestDelete;
        this.onImport = onImport;
        this.onCancelSearch = onCancelSearch;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed parameter received here is ignored in favour of the stored flags, and the
        // composer is cast to UiComposer, so callers must pass one.
        RecipeListComponents.RecipeSearchScreen(this.query, this.importPanel, this.onQueryChange, this.onCategorySelect, this.onRetry, this.onToggleFavorite, this.onRequestDelete, this.onImport, this.onCancelSearch, this.viewModel, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
