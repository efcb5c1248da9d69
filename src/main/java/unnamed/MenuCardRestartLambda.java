/*
 * Holds every argument of one renderMenuCard call. When Compose restarts that scope, it calls
 * renderMenuCard again with them and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderMenuCard. */
@SuppressWarnings("rawtypes")
public final class MenuCardRestartLambda extends LambdaBase implements Function2 {
    private final MenuData menu;
    private final MenuActionState actionState;
    private final Action0 onRefreshBatch;
    private final Action1 onAccept;
    private final Action1 onCancel;
    private final Action1 onDishClick;
    /**
     * These are the caller's changed flags from the recorded call. invoke sets bit 1 and passes
     * them through updateChangedFlags instead of using the changedArg it receives.
     */
    private final int changed;

    public MenuCardRestartLambda(MenuData menu, MenuActionState actionState, Action0 onRefreshBatch, Action1 onAccept, Action1 onCancel, Action1 onDishClick, int changed) {
        super(2);
        this.menu = menu;
        this.actionState = actionState;
        this.onRefreshBatch = onRefreshBatch;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.onDishClick = onDishClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast fails.
        Composer composer = (Composer) composerArg;
        RecommendationScreens.renderMenuCard(this.menu, this.actionState, this.onRefreshBatch, this.onAccept, this.onCancel,
                this.onDishClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
