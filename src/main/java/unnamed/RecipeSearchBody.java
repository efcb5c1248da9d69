package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The recipe search screen's list under the pull-to-refresh box: RecipeListContent with the collected states. A card
 * opens its recipe through onOpen; a long press asks to delete it (pendingDelete, the confirm dialog); the list's end
 * loads the next page; the failed state's button loads again; the empty library's action opens the import menu; the
 * no-results action clears the search and focuses the field; "问问 EAWA 大厨" is onAskEawa.
 */
public final class RecipeSearchBody extends LambdaBase implements Function3 {
    public final RecipeSearchViewModel viewModel;
    public final ContinuationFunction onOpen;
    public final ClickAction onAskEawa;
    public final State uiState;
    public final State searchQuery;
    public final State selectedCategory;
    public final State loadingMore;
    public final MutableState pendingDelete;
    public final MutableState menuExpanded;
    public final FocusHandle focusRequester;

    public RecipeSearchBody(RecipeSearchViewModel viewModel, ContinuationFunction onOpen, ClickAction onAskEawa, State uiState, State searchQuery, State selectedCategory, State loadingMore,
            MutableState pendingDelete, MutableState menuExpanded, FocusHandle focusRequester) {
        super(3);
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.onAskEawa = onAskEawa;
        this.uiState = uiState;
        this.searchQuery = searchQuery;
        this.selectedCategory = selectedCategory;
        this.loadingMore = loadingMore;
        this.pendingDelete = pendingDelete;
        this.menuExpanded = menuExpanded;
        this.focusRequester = focusRequester;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        ContinuationFunction onDelete = recipe -> {
            pendingDelete.setValue(recipe);
            return Unit.INSTANCE;
        };
        ClickAction onLoadMore = new ActionDispatchTask(0, viewModel, RecipeSearchViewModel.class, "loadMore", "loadMore()V", 0, 0, 23);
        ClickAction onRetry = new ActionDispatchTask(0, viewModel, RecipeSearchViewModel.class, "retry", "retry()V", 0, 0, 24);
        ClickAction onOpenImport = new StateLambda(menuExpanded, 8);
        ClickAction onClearSearch = new SearchChangeHandler(viewModel, focusRequester, 1);
        RecipeListComponents.RecipeListContent((RecipeListState) uiState.getValue(), (String) searchQuery.getValue(), (String) selectedCategory.getValue(), (Boolean) loadingMore.getValue(),
                onOpen, onDelete, onLoadMore, onRetry, onOpenImport, onClearSearch, onAskEawa, UiModifier.of(androidx.compose.foundation.layout.a.c), (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
