package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The app's shell from MainActivity against the stand-in server, signed in on home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class ShellTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        AlignmentCompanion.koinInstance = null
        Coil.reset()
        backend.close()
    }

    private fun waitForText(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startOnHomeOpensTheChat() {
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        runBlocking { backend.signUp(koin.get(), "shell@example.com") }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("稍后再说")
            compose.onNodeWithText("稍后再说").performClick()
            waitForText("开始推荐")
            compose.onNodeWithText("开始推荐").performClick()
            waitForText("新对话")
        }
    }
}
