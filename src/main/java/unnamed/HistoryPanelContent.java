/*
 * Draws the history panel from a view model's history state. Each invocation reads the state's
 * current value and hands it to RecommendationScreens.renderHistoryPanel with the composer and
 * four references bound to the view model: closeHistory, openHistory, loadMoreHistory and
 * openConversation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The history panel inside its AnimatedVisibility: the panel of the view model's history state. */
@SuppressWarnings("rawtypes")
public final class HistoryPanelContent extends LambdaBase implements Function3 {
    private final ChatState viewModel;
    private final ValueState historyState;

    public HistoryPanelContent(int kind, ChatState viewModel, ValueState historyState) {
        // Arity 3 matches invoke's scope, composer and change-flag arguments.
        super(3);
        this.viewModel = viewModel;
        this.historyState = historyState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = ComposerContext.of((androidx.compose.runtime.Composer) composerArg);
        ChatState vm = viewModel;
        // The state is read afresh on every call, so each run draws its latest value; openHistory
        // fills the slot that the restart block names onRetry.
        RecommendationScreens.renderHistoryPanel((HistoryState) historyState.getValue(),
                new BoundCallRef0(0, vm, ChatState.class, "closeHistory", "closeHistory()V", 0, 0, 9),
                new BoundCallRef0(0, vm, ChatState.class, "openHistory", "openHistory()V", 0, 0, 10),
                new BoundCallRef0(0, vm, ChatState.class, "loadMoreHistory", "loadMoreHistory()V", 0, 0, 11),
                new BoundCallRef1(1, vm, ChatState.class, "openConversation", "openConversation(Ljava/lang/String;)V", 0, 0, 9),
                composer, 0);
        return Unit.INSTANCE;
    }
}
