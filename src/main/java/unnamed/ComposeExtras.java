/*
 * Forwards the chat screen's calls: the spacer and history icon go to ChatBridges, and view model
 * resolution goes to UiKit with the extras and scope holders unwrapped to their values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Spacer, the history icon and Koin's resolveViewModel, as the chat screen calls them. */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ChatBridges.spacer(modifier, composer, 0);
    }

    public static VectorImage historyIcon() {
        return ChatBridges.historyIcon();
    }

    public static BaseViewModel resolveViewModel(KClass type, ViewModelStore store, CreationExtras extras, DiScope scope,
            Function0 parameters) {
        // The cast throws ClassCastException if UiKit resolves anything other than a
        // BaseViewModel.
        return (BaseViewModel) UiKit.resolveViewModel(type, store, extras.value, scope.value, parameters);
    }
}
