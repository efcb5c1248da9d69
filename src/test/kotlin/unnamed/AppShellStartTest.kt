/*
 * Runs the real app under Robolectric with a Compose test rule and StubBackend, finding screens by
 * their visible texts and test tags. Each signed-out start clears the stored tokens, launches
 * MainActivity, dismisses the update prompt with 稍后再说 and waits for the sign-in form's 还没有账号？
 * before acting. Koin is reached through AlignmentCompanion, so the tests read and clear the same
 * AuthTokenStore the app uses. backend.closeApp runs after each test.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.StubCookingRecord
import stubs.StubRecipe
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/**
 * The app from its start (MainActivity -> the update host -> the nav graph) against the stand-in server: signed out
 * it opens on the sign-in form, where a new user registers and a known one signs in to home, which
 * shows the user's week and recent recipes; with the tokens stored a new start opens on home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppShellStartTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The !! fails the test at once if the app did not start Koin.
     */
    private val koin get() = AlignmentCompanion.koinInstance!!.application.koin

    @After
    fun tearDown() = backend.closeApp()

    /**
     * Polls for up to 30 seconds; each poll first runs pending main-looper work so posted UI
     * updates can happen, then looks for any node whose text contains the given string.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Starts the app signed out; the stub offers a newer version at every start, whose "later" closes it. */
    private fun startOnTheSignInForm(): ActivityScenario<MainActivity> {
        // Clearing the tokens before launch makes this a signed-out start, whatever an earlier
        // start stored.
        runBlocking { koin.get<AuthTokenStore>().clearTokens() }
        return ActivityScenario.launch(MainActivity::class.java).also {
            waitFor("稍后再说")
            compose.onNodeWithText("稍后再说").performClick()
            waitFor("还没有账号？")
        }
    }

    private fun fillIn(email: String, password: String) {
        compose.onNodeWithTag("auth_email").performTextInput(email)
        compose.onNodeWithTag("auth_password").performTextInput(password)
        compose.onNodeWithTag("auth_submit").performClick()
    }

    @Test
    fun aNewUserRegistersFromTheSignInFormAndLandsOnHome() {
        startOnTheSignInForm().use {
            compose.onNodeWithText("注册").performClick()
            waitFor("已有账号？")
            fillIn("new@example.com", "secret-123")
            waitFor("今天吃什么？")
        }
        // Both sides are checked: the stub holds the new account, and the app stored an access
        // token.
        assertNotNull(backend.state.userByEmail("new@example.com"))
        assertNotNull(runBlocking { koin.get<AuthTokenStore>().getAccessToken() })
    }

    @Test
    fun signingInOpensHomeWithTheWeekAndRecentRecipesAndANewStartStaysSignedIn() {
        // The account and its data are set up on StubBackend before any launch, so home has a
        // display name, one cooking record and one published recipe cooked twice to show.
        val userId = runBlocking { backend.signUp(koin.get(), "home@example.com").user.id }
        backend.state.user(userId)!!.displayName = "小林"
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now()))
        val fields = mutableMapOf<String, Any?>("status" to "PUBLISHED", "cookedCount" to 2, "updatedAt" to Instant.now().toString())
        backend.state.addRecipe(StubRecipe(backend.state.nextId(), userId, "紫菜蛋花汤", fields = fields))
        startOnTheSignInForm().use {
            // A wrong password must leave the user on the form with the error. That scenario is
            // closed, and a fresh signed-out start is used for the right password.
            fillIn("home@example.com", "wrong-pass")
            waitFor("邮箱或密码错误")
        }
        startOnTheSignInForm().use {
            fillIn("home@example.com", "secret-123")
            waitFor("，小林")
            waitFor("紫菜蛋花汤")
            compose.onNodeWithText("cooked 2 次").assertExists()
            compose.onNodeWithText("连续打卡").assertExists()
            // hasText without substring compares the whole text, so only nodes reading exactly 1
            // are counted.
            assertEquals(2, compose.onAllNodes(hasText("1")).fetchSemanticsNodes().size)
        }
        // No tokens are cleared this time, so after the update prompt the stored sign-in carries
        // the start straight to home.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("稍后再说")
            compose.onNodeWithText("稍后再说").performClick()
            waitFor("，小林")
        }
    }
}
