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

    /** Modifier materialization for a layout node of the update host (ComposedModifierKt.materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier padded as the spec says (the update host's content box: by the status bar). */
    public static Modifier padding(Modifier modifier, PaddingSpec spec) {
        return ShellBridges.statusBarsPadding(modifier);
    }

    /**
     * A Material alert dialog with the given composable slots (null: none); the modifier, shape, colours and
     * properties are left to their defaults.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        ShellBridges.alertDialog(onDismissRequest, (kotlin.jvm.functions.Function2) confirmButton, (kotlin.jvm.functions.Function2) dismissButton,
                (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) text, composer, 0);
    }
}
