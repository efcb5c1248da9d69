/*
 * Captures the query, callbacks, focus requester and changed flags that SearchBar last ran with.
 * When Compose restarts that scope, it calls invoke with a fresh composer, and invoke runs
 * SearchBar again with these same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.SearchBar: composes it again with the same arguments. */
public final class SearchBarBlock extends LambdaBase implements Callback2 {
    public final String query;
    public final ContinuationFunction onQueryChange;
    public final ClickAction onSearchClick;
    public final FocusHandle focusRequester;
    public final int changed;

    public SearchBarBlock(String query, ContinuationFunction onQueryChange, ClickAction onSearchClick, FocusHandle focusRequester, int changed) {
        super(2);
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearchClick = onSearchClick;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored. The saved flags, with bit 0 set to force the
        // rerun, go through updateChangedFlags before the call.
        RecipeListComponents.SearchBar(this.query, this.onQueryChange, this.onSearchClick, this.focusRequester, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
