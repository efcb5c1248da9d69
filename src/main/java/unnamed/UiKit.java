package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/** Spacer, Koin's resolveViewModel (see yu0) and Continuation.intercepted, as the link-import and register screens call them. */
public final class UiKit {
    private UiKit() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        yu0.e(composer, modifier);
    }

    public static ViewModel resolveViewModel(KClass type, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        return yu0.L(type, store, extras, scope, parameters);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The account form (AuthFormUi.authForm); a null field value is an empty field. */
    public static void AuthForm(String title, String subtitle, String submitLabel, String switchPrompt, String switchLabel, Function0 onSwitch, String email, Function1 onEmailChange, Function0 onEmailBlur, String emailError, String password, Function1 onPasswordChange, Function0 onPasswordBlur, String passwordError, String formError, boolean loading, Function0 onSubmit, Composer composer, int changed) {
        AuthFormUi.authForm(title, subtitle, submitLabel, switchPrompt, switchLabel, onSwitch, email == null ? "" : email, onEmailChange, onEmailBlur, emailError,
                password == null ? "" : password, onPasswordChange, onPasswordBlur, passwordError, formError, loading, onSubmit, composer, 0, 0);
    }

    /** Updater.set for a node setter; the tree's wrappers (policies, local maps, modifiers) are handed on as they are. */
    public static void updateNode(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** A loading skeleton block (kw1.g). */
    public static void skeleton(int changed, int defaults, Composer composer, Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        kw1.g(changed, defaults, composer, modifier, (androidx.compose.ui.graphics.Shape) TreeWrapper.unwrap(shape));
    }

    /** The placeholder panel for an empty or failed state (ComposeUtils.showState). */
    public static void stateView(PlaceholderKind kind, Modifier modifier, Function0 onRetry, androidx.compose.ui.graphics.vector.ImageVector icon, String message, String title, String subtitle, String actionLabel, Function0 onAction, boolean loading, String retryLabel, Object extra, boolean compact, Object extra2, Object extra3, Object extra4, Composer composer, int changed, int changed1, int defaults) {
        ComposeUtils.showState(kind, modifier, onRetry, icon, message, title, subtitle, actionLabel, onAction, loading, retryLabel, extra, compact, extra2, extra3, extra4, composer, changed, changed1, defaults);
    }

    /** Modifier.verticalScroll with the given scroll state. */
    public static UiModifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState scrollState, boolean enabled) {
        return UiModifier.of(ComposeUtils.focusable(UiModifier.real(modifier), scrollState, enabled));
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return ComposeUtils.interactionSource(composer);
    }

    /** [dp] above the navigation bar, in dp. */
    public static float bottomPadding(float dp, Composer composer) {
        return ComposeUtils.spacing(dp, composer);
    }
}
