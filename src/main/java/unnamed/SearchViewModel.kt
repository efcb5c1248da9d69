package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AuthResponse
import top.belvira.eawa.data.dto.LoginRequest

/**
 * The sign-in form's view model (the tree also names it LoginViewModel): the email and password typed, their
 * errors, the error of the last attempt, whether a sign-in runs, and [loginSuccess] once the tokens are stored.
 * The form's handlers check the fields and reach the same states under the second names below.
 */
class SearchViewModel(
    private val authApi: AuthApi,
    client: ApiClient,
) : ViewModel() {
    private val tokens = LoginResponseHandler(client)

    @JvmField val email = MutableStateFlow("")
    @JvmField val password = MutableStateFlow("")
    @JvmField val emailError = MutableStateFlow<String?>(null)
    @JvmField val passwordError = MutableStateFlow<String?>(null)
    @JvmField val submitError = MutableStateFlow<String?>(null)
    @JvmField val submitting = MutableStateFlow(false)
    @JvmField val loginSuccess = MutableStateFlow(false)

    @JvmField val queryInput = email
    @JvmField val queryState = email
    @JvmField val passwordInput = password
    @JvmField val filterState = password
    @JvmField val emailState = emailError
    @JvmField val suggestionState = emailError
    @JvmField val passwordState = passwordError
    @JvmField val resultState = passwordError

    /**
     * Signs in with the checked fields: the tokens are stored and [loginSuccess] turns true, or [submitError]
     * gets the server's message (a network failure its own). [submitting] is cleared either way.
     */
    suspend fun login(email: String, password: String) {
        submitAuth({ authApi.login(LoginRequest(email, password)) }, tokens, loginSuccess, submitError, submitting)
    }
}

/**
 * Runs a sign-in or registration call: the tokens are stored and [done] turns true, or [error] gets the server's
 * message (a network failure its own). [busy] is cleared either way.
 */
internal suspend fun submitAuth(
    call: suspend () -> ApiResult<ApiResponse<AuthResponse>>,
    tokens: LoginResponseHandler,
    done: MutableStateFlow<Boolean>,
    error: MutableStateFlow<String?>,
    busy: MutableStateFlow<Boolean>,
) {
    try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body?.code == 200) {
            tokens.save(body.data)
            done.value = true
        } else {
            error.value = parseErrorMessage(response.errorBody()?.string()) ?: body?.message ?: "操作失败，请重试"
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        error.value = "网络错误: ${e.message}"
    } finally {
        busy.value = false
    }
}
