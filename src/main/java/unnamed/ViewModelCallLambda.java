package unnamed;

import kotlin.Unit;

/** The screen's calls into its view model: back closes the history panel (0); coming back refreshes the menus (1). */
public final class ViewModelCallLambda extends LambdaBase implements Action0 {
    private final ChatState viewModel;
    private final int kind;

    public ViewModelCallLambda(ChatState viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.closeHistory();
        } else {
            viewModel.refreshMenus();
        }
        return Unit.INSTANCE;
    }
}
