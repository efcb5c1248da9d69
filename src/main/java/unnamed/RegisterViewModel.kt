package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import top.belvira.eawa.data.dto.UserRegistrationRequest

/**
 * The registration form's view model: the email and password typed and their errors (checked when a field loses
 * focus, then again on each change while an error shows), the error of the last attempt ([formError]), whether a
 * registration runs ([loading]), and [registered] (also named registerSuccess) once the new account's tokens are
 * stored.
 */
class RegisterViewModel(
    private val authApi: AuthApi,
    client: ApiClient,
) : ViewModel() {
    private val tokens = LoginResponseHandler(client)

    @JvmField val email = MutableStateFlow("")
    @JvmField val password = MutableStateFlow("")
    @JvmField val emailError = MutableStateFlow<String?>(null)
    @JvmField val passwordError = MutableStateFlow<String?>(null)
    @JvmField val formError = MutableStateFlow<String?>(null)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val registered = MutableStateFlow(false)
    @JvmField val registerSuccess = registered

    fun onEmailChange(text: String) {
        email.value = text
        if (emailError.value != null) emailError.value = Validation.validateEmail(text.trim())
    }

    fun onEmailBlur() {
        val text = email.value.trim()
        if (text.isNotBlank()) emailError.value = Validation.validateEmail(text)
    }

    fun onPasswordChange(text: String) {
        password.value = text
        if (passwordError.value != null) passwordError.value = Validation.checkPassword(text)
    }

    fun onPasswordBlur() {
        if (password.value.isNotEmpty()) passwordError.value = Validation.checkPassword(password.value)
    }

    /**
     * Registers with the checked fields: the tokens are stored and [registered] turns true, or [formError] gets the
     * server's message (a network failure its own). [loading] is cleared either way.
     */
    suspend fun register(email: String, password: String) {
        submitAuth({ authApi.register(UserRegistrationRequest(email, password)) }, tokens, registered, formError, loading)
    }

    /**
     * The form's submit, as the sign-in form's (UiActionRunner 15): the trimmed email and the password are checked
     * (an empty one gets its message without the validator); when both pass, [loading] is set and the registration
     * runs. Ignored while one runs.
     */
    fun submit() {
        if (loading.value) return
        val email = email.value.trim()
        val password = password.value
        emailError.value = if (email.isEmpty()) "请输入正确的邮箱地址" else Validation.validateEmail(email)
        passwordError.value = if (password.isEmpty()) "密码至少 8 位" else Validation.checkPassword(password)
        if (emailError.value == null && passwordError.value == null) {
            loading.value = true
            formError.value = null
            viewModelScope.launch { register(email, password) }
        }
    }

    // The form's blur handlers (ActionDispatchTask kinds 25 and 26) reach the fields under these names.
    @JvmField val urlInput = email
    @JvmField val urlOutput = emailError
    @JvmField val nameInput = password
    @JvmField val nameOutput = passwordError
}
