/*
 * Adapts the tree's dialog call to RecordScreenBridges.recordDialog, wrapping the dismiss callback
 * and passing on the options' properties.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

/** A dialog window (androidx.compose.ui.window.Dialog) with the given properties and content. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(Function0 onDismiss, DialogOptions options, ComposableLambda content, Composer composer, int changed) {
        // The caller's changed flags are not passed on; recordDialog gets 0.
        RecordScreenBridges.recordDialog(() -> {
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, options.properties, content, composer, 0);
    }
}
