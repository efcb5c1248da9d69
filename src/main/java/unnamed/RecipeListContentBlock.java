/*
 * Keeps every argument of one RecipeListComponents.RecipeListContent call, so that invoke, given a
 * composer, can compose that content again with the same state, text, filters, callbacks and
 * modifier.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.RecipeListContent: composes it again with the same arguments. */
public final class RecipeListContentBlock extends LambdaBase implements Callback2 {
    public final RecipeListState state;
    public final String query;
    public final String category;
    public final boolean favoritesOnly;
    public final ContinuationFunction onCategorySelect;
    public final ContinuationFunction onRetry;
    public final ClickAction onClearFilters;
    public final ClickAction onImportLink;
    public final ClickAction onImportPhoto;
    public final ClickAction onClearSearch;
    public final ClickAction onAskEawa;
    public final UiModifier modifier;
    /**
     * The caller's changed-flags mask for the arguments above; invoke hands a form of it back to
     * RecipeListContent instead of working the flags out again.
     */
    public final int changed;

    public RecipeListContentBlock(RecipeListState state, String query, String category, boolean favoritesOnly, ContinuationFunction onCategorySelect, ContinuationFunction onRetry, ClickAction onClearFilters, ClickAction onImportLink, ClickAction onImportPhoto, ClickAction onClearSearch, ClickAction onAskEawa, UiModifier modifier, int changed) {
        super(2);
        this.state = state;
        this.query = query;
        this.category = category;
        this.favoritesOnly = favoritesOnly;
        this.onCategorySelect = onCategorySelect;
        this.onRetry = onRetry;
        this.onClearFilters = onClearFilters;
        this.onImportLink = onImportLink;
        this.onImportPhoto = onImportPhoto;
        this.onClearSearch = onClearSearch;
        this.onAskEawa = onAskEawa;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored mask with its lowest bit set (changed | 1) goes through the runtime's
        // updateChangedFlags before RecipeListContent receives it; the composer argument is cast
        // to UiComposer, so any other type throws ClassCastException.
        RecipeListComponents.RecipeListContent(this.state, this.query, this.category, this.favoritesOnly, this.onCategorySelect, this.onRetry, this.onClearFilters, this.onImportLink, this.onImportPhoto, this.onClearSearch, this.onAskEawa, this.modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // invoke returns Object, so the call ends with Kotlin's Unit rather than null.
        return kotlin.Unit.INSTANCE;
    }
}
