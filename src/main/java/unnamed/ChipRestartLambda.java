/*
 * Keeps renderHeaderChip's icon, label, click action and changed flags, so Compose can recompose
 * the header chip by calling invoke with a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderHeaderChip. */
@SuppressWarnings("rawtypes")
public final class ChipRestartLambda extends LambdaBase implements Function2 {
    private final VectorImage icon;
    private final String label;
    private final Action0 onClick;
    private final int changed;

    public ChipRestartLambda(VectorImage icon, String label, Action0 onClick, int changed) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passing changed | 1 through updateChangedFlags makes the chip run again; the changedArg
        // given to invoke is not read.
        RecommendationScreens.renderHeaderChip(this.icon, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
