/*
 * Stores the three feedback texts, the edit switch, both callbacks and the changed mask of one
 * feedbackEditDialog call, and replays that call when Compose restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of CookingRecordUiKt.feedbackEditDialog: composes it again with the same arguments. */
public final class FeedbackDialogRestart extends LambdaBase implements Callback2 {
    public final String feeling;
    public final String feelingNote;
    public final String improvement;
    public final boolean editEnabled;
    public final Callback0 onEdit;
    public final Callback3 onSave;
    public final int changed;

    public FeedbackDialogRestart(String feeling, String feelingNote, String improvement, boolean editEnabled, Callback0 onEdit, Callback3 onSave, int changed) {
        super(2);
        this.feeling = feeling;
        this.feelingNote = feelingNote;
        this.improvement = improvement;
        this.editEnabled = editEnabled;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer passed in is cast to UiComposer, and the stored mask gets bit 0 set and
        // goes through updateChangedFlags before the call.
        CookingRecordUiKt.feedbackEditDialog(this.feeling, this.feelingNote, this.improvement, this.editEnabled, this.onEdit, this.onSave, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
