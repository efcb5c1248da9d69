/*
 * Re-runs one of three argument-less screen parts when Compose restarts its scope: the kind fixed
 * at construction picks the part, and the stored changed flags are passed back in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the argument-less parts: the disconnected banner (14), the typing bubble (15), the chat skeleton (16). */
@SuppressWarnings("rawtypes")
public final class IntRestartLambda extends LambdaBase implements Function2 {
    private final int changed;
    private final int kind;

    public IntRestartLambda(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest changed bit, then lets the runtime update the flags before they reach
        // the part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 14:
                RecommendationScreens.renderDisconnectedBanner(flags, composer);
                break;
            case 15:
                RecommendationScreens.renderTypingBubble(flags, composer);
                break;
            // Any kind other than 14 or 15 lands here, so kind 16 renders the chat skeleton.
            default:
                RecommendationScreens.renderChatSkeleton(flags, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
