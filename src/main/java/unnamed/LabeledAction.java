package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;

import kotlin.Function;

/** A semantics action with its label (Compose's AccessibilityAction). */
public final class LabeledAction {
    public final AccessibilityAction action;

    public LabeledAction(String label, Function action) {
        this.action = new AccessibilityAction(label, action);
    }
}
