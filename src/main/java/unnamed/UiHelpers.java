package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/** Canvas: a layout that only draws (drawWithTint). */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void drawWithTint(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed & 0xe);
    }

    /** Spacer(modifier) (yu0.e). */
    public static void spacer(Composer composer, Modifier modifier) {
        yu0.e(composer, modifier);
    }

    /** Koin's view-model lookup (yu0.L). */
    public static ViewModel resolveViewModel(KClass type, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        return yu0.L(type, store, extras, scope, parameters);
    }

    /** The modifier materialized for a layout node, under the record screens' name. */
    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return UiModifier.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier)));
    }

    /** An API timestamp in epoch ms, or null when it is missing or can't be read. */
    public static Long parseTimestamp(String text) {
        return UiHelpers2.parseTimestamp(text);
    }
}
