package unnamed

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import coil.Coil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/**
 * The app from its start (MainActivity -> the update host -> the nav graph) against the stand-in server: signed out
 * it opens on the sign-in form; once a token is stored it opens on home (each time under the update offer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class)
class AppShellStartTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        AlignmentCompanion.koinInstance = null
        // The application handed Coil its image-loader factory: later tests must not build it after Koin stopped.
        Coil.reset()
        backend.close()
    }

    /** The stub offers a newer version at every start: the offer's "later" closes it over the start page. */
    private fun laterOnTheUpdateOffer() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("稍后再说").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("稍后再说").performClick()
    }

    @Test
    fun signedOutTheAppOpensOnTheSignInFormAndWithAStoredTokenOnHome() {
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        runBlocking { koin.get<AuthTokenStore>().clearTokens() }
        ActivityScenario.launch(MainActivity::class.java).use {
            laterOnTheUpdateOffer()
            compose.onNodeWithTag("auth_submit").assertExists()
        }
        runBlocking { backend.signUp(koin.get(), "shell@example.com") }
        ActivityScenario.launch(MainActivity::class.java).use {
            laterOnTheUpdateOffer()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("今天吃什么？").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
