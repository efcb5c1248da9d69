/*
 * Saves renderInputBar's onSend callback and its changed flags so that Compose can re-run the
 * input bar when its recompose scope is invalidated. invoke replays that call with the saved
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderInputBar (kind 1). */
@SuppressWarnings("rawtypes")
public final class StringCallbackRestartLambda extends LambdaBase implements Function2 {
    private final int changed;
    private final int kind;
    private final Action1 onSend;

    public StringCallbackRestartLambda(int changed, int kind, Action1 onSend) {
        // Arity two, matching the composer and changed arguments of invoke.
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.onSend = onSend;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0, the force flag, keeps the replayed call from skipping.
        RecommendationScreens.renderInputBar(this.onSend, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
