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
        ImageBridges.remoteImage(url, description, modifier, composer, 0);
    }

    /** Updater.set for a node setter (the chat's NodeSetter unwraps the tree's holders). */
    public static void updateNode(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** A loading skeleton block (kw1.g). */
    public static void skeleton(int changed, int defaults, Composer composer, Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        kw1.g(changed, defaults, composer, UiModifier.unwrap(modifier), (androidx.compose.ui.graphics.Shape) TreeWrapper.unwrap(shape));
    }

    /** The placeholder panel for an empty or failed state (ComposeUtils.showState). */
    public static void stateView(PlaceholderKind kind, Modifier modifier, Function0 onRetry, androidx.compose.ui.graphics.vector.ImageVector icon, String message, String title, String subtitle, String actionLabel, Function0 onAction, boolean loading, String retryLabel, Object extra, boolean compact, Object extra2, Object extra3, Object extra4, Composer composer, int changed, int changed1, int defaults) {
        ComposeUtils.showState(kind, modifier, onRetry, icon, message, title, subtitle, actionLabel, onAction, loading, retryLabel, extra, compact, extra2, extra3, extra4, composer, changed, changed1, defaults);
    }

    /** Modifier.verticalScroll with the given scroll state. */
    public static UiModifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState scrollState, boolean enabled) {
        return UiModifier.of(ComposeUtils.verticalScroll(UiModifier.unwrap(modifier), scrollState, enabled));
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return ComposeUtils.rememberScrollState(composer);
    }

    /** [dp] above the navigation bar, in dp. */
    public static float bottomPadding(float dp, Composer composer) {
        return ComposeUtils.spacing(dp, composer);
    }

    /** Modifier materialization for a layout node of the update host (ComposedModifierKt.materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier padded as the spec says (the update host's content box: by the status bar). */
    public static Modifier padding(Modifier modifier, PaddingSpec spec) {
        return ChatBridges.statusBarsPadding(modifier);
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
