/*
 * Helpers for composables: e emits a Spacer whose size comes only from the modifier, E returns the
 * rounded date-range icon, and L looks up a view model of a class through Koin's resolveViewModel
 * in the given store, creation extras and scope.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DateRangeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/** Spacer (e), the duration icon (E) and Koin's view-model lookup (L). */
public final class yu0 {
    private yu0() {
    }

    public static void e(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static ImageVector E() {
        return DateRangeKt.getDateRange(Icons.Rounded.INSTANCE);
    }

    public static ViewModel L(KClass type, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        // The nulls are the key and the qualifier, so the lookup uses Koin's default key for the
        // class; a view model already in the store under that key is returned as is, and
        // parameters then go unused.
        return GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope, parameters);
    }
}
