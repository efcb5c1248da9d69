package unnamed;

/** The search field's clear button (kind 1): the query is emptied and the field keeps the focus. */
public final class SearchChangeHandler extends LambdaBase implements ClickAction {
    public final RecipeSearchViewModel viewModel;
    public final FocusHandle focusRequester;
    public final int kind;

    public SearchChangeHandler(RecipeSearchViewModel viewModel, FocusHandle focusRequester, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.onSearchChange("");
        focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
