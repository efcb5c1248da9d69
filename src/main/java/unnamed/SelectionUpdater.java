/*
 * Reacts to a text edit by cutting the text to a maximum number of code points. When selection is
 * enabled, it also clamps the edit's selection to the shortened text and stores it. In every case
 * it then passes the shortened text to the change callback.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionUpdater implements ContinuationFunction {
    public final int maxLength;
    public final ContinuationFunction onTextChanged;
    public final FeedbackStateHolder selectionEnabled;
    public final FeedbackStateHolder selectionState;

    public SelectionUpdater(int i, ContinuationFunction onTextChanged, FeedbackStateHolder selectionEnabled, FeedbackStateHolder selectionState) {
        this.maxLength = i;
        this.onTextChanged = onTextChanged;
        this.selectionEnabled = selectionEnabled;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        TextInputValue change = (TextInputValue) obj;
        // The limit counts code points, so a surrogate pair counts as one and is never split.
        String text = AppHelpers.truncateToCodePoints(this.maxLength, change.styledText.text);
        // The selection state is written only while the enabled flag holds true; otherwise it
        // keeps its old value.
        if (((Boolean) this.selectionEnabled.getValue()).booleanValue()) {
            int start = TextRangeValue.start(change.selection);
            // Each end is clamped on its own, so if the text is cut to 5 chars, a selection of (7,
            // 9) becomes (5, 5) and (2, 9) becomes (2, 5).
            if (start > text.length()) {
                start = text.length();
            }
            int end = TextRangeValue.end(change.selection);
            if (end > text.length()) {
                end = text.length();
            }
            TextRangeValue range = new TextRangeValue(AppHelpers.packTextRange(start, end));
            this.selectionState.setValue(range);
        }
        ContinuationFunction callback = this.onTextChanged;
        // The callback always receives the truncated text, never the original.
        callback.invoke(text);
        return Unit.INSTANCE;
    }
}
