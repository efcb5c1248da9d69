/*
 * Adapts Java Function0 callbacks into Kotlin lambdas returning Unit, so a Java caller can show
 * the shared confirmation dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Calls EawaUiHelpers.ConfirmDialog with an explicit composer (Kotlin can't): the recipe list's delete confirmation. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void show(String title, String message, String confirmLabel, String dismissLabel, boolean destructive, Function0 onConfirm, Function0 onDismiss, Composer composer) {
        // The final mask 8 (bit 3, the dismiss label) applies ConfirmDialog's own default dismiss
        // label when dismissLabel is null; otherwise the label is passed.
        EawaUiHelpers.INSTANCE.ConfirmDialog(title, message, confirmLabel, dismissLabel, destructive, () -> {
            onConfirm.invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, dismissLabel == null ? 8 : 0);
    }
}
