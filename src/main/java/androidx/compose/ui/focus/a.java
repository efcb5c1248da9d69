/*
 * Attaches a focus requester to a modifier, either Compose's own FocusRequester or the requester
 * field a FocusHandle carries.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** Modifier.focusRequester under the tree's letter. */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    /** The same for the tree's FocusHandle. */
    public static unnamed.UiModifier a(Modifier modifier, unnamed.FocusHandle focusHandle) {
        // The modifier goes through UiModifier.unwrap first, and the result is wrapped back with
        // UiModifier.of.
        return unnamed.UiModifier.of(FocusRequesterModifierKt.focusRequester(unnamed.UiModifier.unwrap(modifier), focusHandle.requester));
    }
}
