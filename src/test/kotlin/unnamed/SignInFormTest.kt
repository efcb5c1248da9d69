/*
 * Exercises RegisterViewModel and SearchViewModel directly on StubBackend's ApiClient, with no
 * activity. The first test registers and clears the tokens. It then fails a login with a wrong
 * password and logs in correctly, checking flags and the token store after each call. The second
 * test checks the registration form's field errors before anything is sent.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in and registration forms' view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInFormTest {
    private val backend = StubBackend()
    /**
     * The client shares the backend's tokenStore, so that store shows what the view models saved.
     */
    private val client = backend.apiClient()

    @After
    fun tearDown() = backend.close()

    @Test
    fun registeringThenSigningInStoresTheTokensAndARefusalShowsTheServersMessage() = runBlocking {
        val register = RegisterViewModel(client.authService, client)
        // Set true first so that the check below proves register clears it.
        register.loading.value = true
        register.register("form@example.com", "secret-123")
        assertTrue(register.registered.value)
        assertFalse(register.loading.value)
        // Drops the tokens registration stored, so the null check after the failed login concerns
        // that login alone.
        backend.tokenStore.clearTokens()

        val login = SearchViewModel(client.authService, client)
        // Set true first so that the assertion below shows login clears it.
        login.submitting.value = true
        login.login("form@example.com", "wrong-pass")
        assertNotNull(login.submitError.value)
        assertFalse(login.loginSuccess.value)
        assertFalse(login.submitting.value)
        assertNull(backend.tokenStore.getAccessToken())

        // Cleared so that the null check after the good login reflects that call only.
        login.submitError.value = null
        login.login("form@example.com", "secret-123")
        assertNull(login.submitError.value)
        assertTrue(login.loginSuccess.value)
        assertEquals("Bearer", backend.tokenStore.getTokenType())
        assertNotNull(backend.tokenStore.getAccessToken())
    }

    @Test
    fun theRegistrationFormChecksItsFieldsBeforeSending() {
        val register = RegisterViewModel(client.authService, client)
        // The email is never set, so the empty email and the 5-character password are both
        // flagged, and loading stays false.
        register.onPasswordChange("short")
        register.submit()
        assertEquals(listOf("请输入正确的邮箱地址", "密码至少 8 位", false),
            listOf(register.emailError.value, register.passwordError.value, register.loading.value))
    }
}
