package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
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

    public static FontWeight mediumWeight() {
        return FontWeight.Companion.getMedium();
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The primary button (see WidgetKit.PrimaryButton). */
    public static void PrimaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, long containerColor, long contentColor, boolean loading, boolean fillWidth, androidx.compose.ui.graphics.vector.ImageVector trailingIcon, Composer composer, int changed, int defaults) {
        WidgetKit.PrimaryButton(label, onClick, modifier, enabled, containerColor, contentColor, loading, fillWidth, trailingIcon, composer, changed, defaults);
    }

    /** tween([durationMillis]) with [easing]; bit 2 of the mask leaves the delay at 0. */
    public static AnimationSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return ChatBridges.tweenSpec(durationMillis, easing);
    }

    /** A confirmation dialog: [confirmLabel] calls onConfirm (in the error colour when [destructive]), Cancel dismisses. */
    public static void confirmDialog(String title, String message, String confirmLabel, String dismissLabel,
            boolean destructive, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
        ChatBridges.confirmDialog(title, message, confirmLabel, destructive, onConfirm, onDismiss, composer, 0);
    }

    /** A remote image (Coil) of [url]; the id, placeholder and size are for the image cache. */
    public static void remoteImage(String url, String description, Modifier modifier, int id, Object placeholder,
            ImageSize size, Composer composer, int changed, int defaults) {
        ChatBridges.remoteImage(url, description, modifier, composer, 0);
    }
}
