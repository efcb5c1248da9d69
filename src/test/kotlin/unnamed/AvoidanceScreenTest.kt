package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Avoided ingredients (job 13) through AvoidanceScreens.AvoidanceScreen, its view model from Koin on the stand-in
 * server: the add dialog refuses an empty keyword under the field, and a typed keyword is added and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvoidanceScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val client = backend.apiClient()

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /** The view model's calls resume on the main looper, which Robolectric runs only when asked. */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitUntilNone(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun aKeywordAddedOnTheScreenIsListedAndAnEmptyOneIsRefused() {
        runBlocking { backend.signUp(client, "chef@example.com") }
        val api = AvoidanceApiImpl(client.retrofit.create(AvoidanceRemoteSource::class.java))
        val koin = startKoin { modules(module { viewModel { CookingViewModel(api) } }) }.koin
        compose.setContent {
            KoinContext(koin) { AvoidanceScreens.AvoidanceScreen({}, null, currentComposer, 0) }
        }
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasTestTag("avoidance_empty_block")).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithTag("avoidance_add_entry").performClick()
        compose.onNodeWithTag("avoidance_add_confirm").performClick()
        waitForText("请输入关键词")
        compose.onNodeWithTag("avoidance_add_input").performTextInput(" 花生 ")
        compose.onNodeWithTag("avoidance_add_confirm").performClick()
        // The dialog closes once the server confirmed the add; the keyword is then a row of the list.
        waitUntilNone(hasTestTag("avoidance_add_input"))
        compose.onNodeWithText("花生").assertExists()
    }
}
