package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier), as the recipe list names it. */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, UiModifier.unwrap(modifier));
    }

    /** Koin's resolveViewModel (yu0.L), as the recipe list calls it. */
    public static ViewModelBase resolveViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, ShareController extras, ScopeHandle scope, kotlin.jvm.functions.Function0 parameters) {
        return (ViewModelBase) yu0.L(type, store, extras.extras, scope.scope, parameters);
    }

    /** Navigation's navOptions { ... }: the options [block] sets on a NavOptionsBuilder. */
    public static androidx.navigation.NavOptions buildOptions(kotlin.jvm.functions.Function1 block) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(block);
    }

    /** Spacer(modifier): a layout of the modifier's size with no content (SizedDecorations). */
    public static void setContent(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(UiModifier.unwrap(modifier), composer, 0);
    }

    /** The continuation wrapped by its context's dispatcher (Kotlin's intercepted()). */
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
