/*
 * Exercises the auth endpoints of an ApiClient built by StubBackend, with LoginResponseHandler
 * saving each auth response into backend.tokenStore. The tests cover storing tokens after register
 * and login, and refreshing then retrying when the access token has expired. They also cover the
 * sign-out when the refresh itself is refused, and PreferenceMapper's check of the stored token's
 * exp claim, read from the DataStore.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.belvira.eawa.data.dto.LoginRequest
import top.belvira.eawa.data.dto.UserRegistrationRequest

/** Sign-in against the stand-in server: tokens stored, refreshed on 401, cleared when refused, JWT expiry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthFlowTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val handler = LoginResponseHandler(client)

    @After
    fun tearDown() = backend.close()

    @Test
    fun registerThenLogInStoresTheTokens() = runBlocking {
        val registered = client.authService.register(UserRegistrationRequest("cook@example.com", "secret-123"))
        assertEquals(200, registered.body()!!.code)
        handler.save(registered.body()!!.data)

        val login = client.authService.login(LoginRequest("cook@example.com", "secret-123")).body()!!.data
        handler.save(login)

        assertEquals(login.accessToken, backend.tokenStore.getAccessToken())
        assertEquals("Bearer", backend.tokenStore.getTokenType())
        assertEquals(AuthCheckResult.VALID, handler.bearer(login.accessToken))
        val wrongPassword = client.authService.login(LoginRequest("cook@example.com", "wrong-pass"))
        assertEquals(401, wrongPassword.code())
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndARefusedRefreshSignsOut() = runBlocking {
        val auth = client.authService.register(UserRegistrationRequest("late@example.com", "secret-123")).body()!!.data
        handler.save(auth)
        // Marks the issued access tokens expired on the server, so the next call needs a refresh.
        backend.state.expireAccessTokens()

        val me = client.userService.getMe()
        assertTrue(me.isSuccessful)
        // The call succeeded and the stored access token changed, so the client refreshed and
        // retried.
        assertNotEquals(auth.accessToken, backend.tokenStore.getAccessToken())

        backend.state.expireAccessTokens()
        // Keeps the current access token but swaps in a refresh token the server will not accept,
        // so this refresh is refused.
        backend.tokenStore.saveTokens(backend.tokenStore.getAccessToken()!!, "not-a-refresh-token", "Bearer")
        val refused = client.userService.getMe()
        assertFalse(refused.isSuccessful)
        assertEquals(401, refused.code())
        // A refused refresh clears the stored tokens, which is the sign-out.
        assertNull(backend.tokenStore.getAccessToken())
    }

    @Test
    fun theStoredTokenIsValidUntilItsExpClaimPasses() = runBlocking {
        val check = PreferenceMapper(backend.tokenStore)
        handler.save(client.authService.register(UserRegistrationRequest("now@example.com", "secret-123")).body()!!.data)
        // check reads the stored access token from the current preferences snapshot; a fresh
        // token's exp lies in the future, so the result is true.
        assertEquals(true, check.invoke(backend.dataStore.data.first()))

        // A negative lifetime makes the next issued token's exp 60 seconds in the past.
        backend.state.accessTokenTtlSeconds = -60
        handler.save(client.authService.register(UserRegistrationRequest("past@example.com", "secret-123")).body()!!.data)
        assertEquals(false, check.invoke(backend.dataStore.data.first()))
    }
}
