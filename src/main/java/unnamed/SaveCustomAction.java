/*
 * A click action that saves a feedback entry from four state holders. For the "CUSTOM" type a
 * blank value sets the error flag instead of saving. Every other case passes type, value and note
 * to store.
 */
package unnamed;

import kotlin.Unit;

public final class SaveCustomAction implements ClickAction {
    public final SuspendFunction3 store;
    public final FeedbackStateHolder typeState;
    public final FeedbackStateHolder valueState;
    public final FeedbackStateHolder errorState;
    public final FeedbackStateHolder noteState;

    public SaveCustomAction(SuspendFunction3 store, FeedbackStateHolder typeState, FeedbackStateHolder valueState, FeedbackStateHolder errorState, FeedbackStateHolder noteState) {
        this.store = store;
        this.typeState = typeState;
        this.valueState = valueState;
        this.errorState = errorState;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke() {
        ImportSupplier typeState = this.typeState;
        // The type is compared exactly, with null-aware equality, so only the exact string
        // "CUSTOM" triggers the check.
        boolean isCustom = StringEquals.areEqual((String)typeState.getValue(), "CUSTOM");
        ImportSupplier valueState = this.valueState;
        Unit unit = Unit.INSTANCE;
        // A custom type needs a non-blank value; otherwise flag the error instead of saving.
        if (isCustom && TextChecks.isBlank((String)valueState.getValue())) {
            this.errorState.setValue(Boolean.TRUE);
            return unit;
        }

        // Non-custom types are saved even when the value is blank.
        String type = (String)typeState.getValue();
        String value = (String)valueState.getValue();
        String note = (String)this.noteState.getValue();
        // The arguments are passed in the order type, value, note.
        this.store.invoke(type, value, note);
        return unit;
    }
}
