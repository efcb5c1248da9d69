/*
 * Restart block for two single-string parts: it keeps the text, a kind selector and the caller's
 * flags, and reruns the chosen part when invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a part taking one String: the history group label (1), the "found it" line (2). */
@SuppressWarnings("rawtypes")
public final class TextRestartLambda extends LambdaBase implements Function2 {
    private final int changed;
    private final int kind;
    private final String text;

    public TextRestartLambda(int changed, int kind, String text) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only kind 1 draws the group label; any other kind, not just 2, draws the found state. In
        // both branches the stored flags get their low bit set before updateChangedFlags, and
        // invoke's own changed argument is ignored.
        if (this.kind == 1) {
            RecommendationScreens.renderHistoryGroupLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            RecommendationScreens.renderFoundState(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
