package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization for a layout node (materialize) and a float Animatable (mutableFloat). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Animatable(initialValue) with the default visibility threshold, 0.01. */
    public static Animatable mutableFloat(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01F);
    }

    /** A clock-like icon for the record's duration chip. */
    public static IconImage timerIcon() {
        return new IconImage(androidx.compose.material.icons.rounded.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Koin's resolveViewModel (yu0.L), as the record detail screen calls it. */
    public static ViewModelBase resolveViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, CreationExtrasRef extras, InjectionScope scope, kotlin.jvm.functions.Function0 parameters) {
        return (ViewModelBase) yu0.L(type, store, extras.extras, scope.scope, parameters);
    }

    /** Spacer(modifier) (yu0.e). */
    public static void spacer(Composer composer, Modifier modifier) {
        yu0.e(composer, modifier);
    }
}
