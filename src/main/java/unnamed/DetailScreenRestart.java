/*
 * Compose calls this restart block when recordDialogScreen's scope must recompose; it keeps the
 * screen's arguments and changed flags from the first call and composes the screen again with
 * them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of CookingRecordUiKt.recordDetailScreen: composes it again with the same arguments. */
public final class DetailScreenRestart extends LambdaBase implements Callback2 {
    public final long recordId;
    public final Callback0 onBack;
    public final Stopper model;
    public final int changed;

    public DetailScreenRestart(long recordId, Callback0 onBack, Stopper model, int changed) {
        super(2);
        this.recordId = recordId;
        this.onBack = onBack;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing 1 into the saved flags marks the call as forced, as Compose's restart blocks do;
        // the incoming changed argument is not used.
        CookingRecordUiKt.recordDetailScreen(this.recordId, this.onBack, this.model, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
