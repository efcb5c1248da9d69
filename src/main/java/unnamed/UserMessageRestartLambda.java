/*
 * Re-runs the user message's composable when Compose restarts its scope: the constructor keeps
 * renderUserMessage's arguments and the changed flags of the first call, and each invoke passes
 * them back with the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderUserMessage. */
@SuppressWarnings("rawtypes")
public final class UserMessageRestartLambda extends LambdaBase implements Function2 {
    private final ChatMessage message;
    private final boolean canRegenerate;
    private final Action1 onResend;
    private final Action1 onRegenerate;
    private final Action1 onRetryGenerate;
    private final int changed;

    public UserMessageRestartLambda(ChatMessage message, boolean canRegenerate, Action1 onResend, Action1 onRegenerate, Action1 onRetryGenerate, int changed) {
        super(2);
        this.message = message;
        this.canRegenerate = canRegenerate;
        this.onResend = onResend;
        this.onRegenerate = onRegenerate;
        this.onRetryGenerate = onRetryGenerate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg Compose passes is not read; the stored flags are used instead, with bit 1
        // ORed in before updateChangedFlags adjusts them for this new call.
        RecommendationScreens.renderUserMessage(this.message, this.canRegenerate, this.onResend, this.onRegenerate,
                this.onRetryGenerate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
