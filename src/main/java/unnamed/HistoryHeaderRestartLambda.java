/*
 * Keeps a count and a close action from one renderHistoryHeader call so Compose can run that call
 * again; the flags it is handed are not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderHistoryHeader. */
@SuppressWarnings("rawtypes")
public final class HistoryHeaderRestartLambda extends LambdaBase implements Function2 {
    private final int count;
    private final Action0 onClose;
    private final int changed;

    public HistoryHeaderRestartLambda(int count, Action0 onClose, int changed) {
        super(2);
        this.count = count;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // renderHistoryHeader takes the flags before the composer and the close action last, an
        // order unlike the other restart blocks, so the arguments must stay in this order.
        RecommendationScreens.renderHistoryHeader(this.count, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onClose);
        return Unit.INSTANCE;
    }
}
