/*
 * Re-runs renderHistoryPanel with the same state, callbacks and change flags it was first called
 * with, so the composer can redraw the panel by itself when it restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderHistoryPanel (kind 1). */
@SuppressWarnings("rawtypes")
public final class HistoryPanelRestartLambda extends LambdaBase implements Function2 {
    private final HistoryState state;
    private final Action0 onClose;
    private final Action0 onRetry;
    private final Action0 onLoadMore;
    private final Action1 onOpenConversation;
    private final int changed;
    private final int kind;

    public HistoryPanelRestartLambda(HistoryState state, Action0 onClose, Action0 onRetry, Action0 onLoadMore, Action1 onOpenConversation, int changed, int kind) {
        // Arity 2 covers the composer and an incoming flag word, which invoke does not use.
        super(2);
        this.state = state;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.onOpenConversation = onOpenConversation;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit of the saved flags marks the call as forced, and
        // updateChangedFlags adapts those flags before they are passed back in.
        RecommendationScreens.renderHistoryPanel(this.state, this.onClose, this.onRetry, this.onLoadMore, this.onOpenConversation,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
