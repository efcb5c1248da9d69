package unnamed;

import kotlin.Unit;

/**
 * The screen's calls into its view model: back closes the history panel (0, ActionRunner 9); coming back reads the
 * plans and the menu statuses again (1).
 */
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
            viewModel.stopInput();
        } else {
            viewModel.loadInitialData();
        }
        return Unit.INSTANCE;
    }
}
