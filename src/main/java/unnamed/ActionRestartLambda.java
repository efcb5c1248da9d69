/*
 * Restart block that Compose runs to recompose renderTakenOverBanner with the onReconnect callback
 * and changed flags of the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderTakenOverBanner (kind 1). */
@SuppressWarnings("rawtypes")
public final class ActionRestartLambda extends LambdaBase implements Function2 {
    private final Action0 onReconnect;
    private final int changed;
    private final int kind;

    public ActionRestartLambda(Action0 onReconnect, int changed, int kind) {
        super(2);
        this.onReconnect = onReconnect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The added low bit forces the restarted call to recompose, and updateChangedFlags adjusts
        // the remaining stored flags for a restart.
        RecommendationScreens.renderTakenOverBanner(this.onReconnect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
