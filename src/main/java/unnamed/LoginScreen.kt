@file:JvmName("LoginScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import org.koin.compose.viewmodel.koinViewModel

/**
 * The sign-in route's screen (the tree has its view model, the form and its handlers, but not the screen): the
 * account form over [SearchViewModel] (the tree's LoginViewModel). Submitting checks the fields and signs in
 * (UiActionRunner 15), the register link clears the errors first (UiActionRunner 14); once signed in,
 * CookingSuspendTask's variant 5 shows "欢迎回来", resets the flag and runs [onLoggedIn].
 * [onRegister] is the tree's ClickAction that opens the register form.
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit, onRegister: Any) {
    val viewModel = koinViewModel<SearchViewModel>()
    val email by viewModel.email.collectAsState()
    val password by viewModel.password.collectAsState()
    val emailError by viewModel.emailError.collectAsState()
    val passwordError by viewModel.passwordError.collectAsState()
    val submitError by viewModel.submitError.collectAsState()
    val submitting by viewModel.submitting.collectAsState()
    val loggedIn = viewModel.loginSuccess.collectAsState()
    val focus = LocalFocusManager.current
    // The tree's effect for it (CookingSuspendTask variant 5), keyed on the flag's current value.
    val effect = remember(loggedIn, viewModel, onLoggedIn) { CookingSuspendTask(viewModel, onLoggedIn, loggedIn, null, 5) }
    EffectsKit.launchedEffect(currentComposer, effect as SuspendFunction2<*, *, *>, loggedIn.value)
    // Held as plain Kotlin functions (the Kotlin compiler can't lower calls on the Java class's own invoke).
    val submit: () -> Any? = remember(focus, viewModel) { UiActionRunner(15, focus, viewModel) }
    val switch: () -> Any? = remember(viewModel, onRegister) { UiActionRunner(14, viewModel, onRegister) }
    UiKit.AuthForm(
        "登录", "今天想吃什么？", "登录", "还没有账号？", "注册", { switch.invoke() },
        email, { value: String -> viewModel.email.value = value }, {}, emailError,
        password, { value: String -> viewModel.password.value = value }, {}, passwordError,
        submitError, submitting, { submit.invoke() }, currentComposer, 0,
    )
}
