/*
 * Re-runs the top bar when Compose restarts its recompose scope, passing renderTopBar the same
 * callbacks and modifier it was first called with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderTopBar (kind 0). */
@SuppressWarnings("rawtypes")
public final class TopBarRestartLambda extends LambdaBase implements Function2 {
    private final Action0 onHistory;
    private final Action0 onNewChat;
    private final UiModifier modifier;
    private final int changed;
    private final int kind;

    public TopBarRestartLambda(Action0 onHistory, Action0 onNewChat, UiModifier modifier, int changed, int kind) {
        // The arity 2 matches invoke's composer and changed-flags arguments.
        super(2);
        this.onHistory = onHistory;
        this.onNewChat = onNewChat;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Or-ing in bit 1 forces renderTopBar to recompose instead of skipping; updateChangedFlags
        // turns the saved flags into ones valid for a restart.
        RecommendationScreens.renderTopBar(this.onHistory, this.onNewChat, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
