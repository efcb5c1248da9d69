package unnamed

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Avoided ingredients (job 13): the list from the stand-in server and a keyword typed into the add dialog
 * (EditDialogContent) and confirmed. The screen's own add and delete actions are ring classes not built yet,
 * so confirm runs the view model's add as DispatchCallable would after its checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvoidanceDialogTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val client = backend.apiClient()

    @After
    fun tearDown() = backend.close()

    /** The view model's calls resume on the main looper, which Robolectric runs only when asked. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    @Test
    fun aKeywordTypedIntoTheDialogJoinsTheListedOnesAndARefusalShowsUnderTheField() {
        val api = AvoidanceApiImpl(client.retrofit.create(AvoidanceRemoteSource::class.java))
        runBlocking {
            val auth = backend.signUp(client, "chef@example.com")
            api.addAvoidance("香菜")
        }
        val viewModel = CookingViewModel(api)
        waitFor { viewModel.uiState.value == AvoidanceListState.LOADED }
        assertEquals(listOf("香菜"), viewModel.items.value.map { it.keyword })

        compose.setContent {
            val input by viewModel.input.collectAsState()
            val error by viewModel.error.collectAsState()
            RecipeUiUtils.inputDialog(
                input, ContinuationFunction<String, Unit> { viewModel.onInputChange(it) },
                { viewModel.viewModelScope.launch { viewModel.add(viewModel.input.value.trim()) } }, {}, "食材名",
                error, "添加", null, false, "avoidance_add_input", "avoidance_add_confirm", "avoidance_add_cancel",
                currentComposer, 0,
            )
        }
        // The server's answer to an empty keyword shows under the field until the text changes.
        compose.onNodeWithTag("avoidance_add_confirm").performClick()
        waitFor { viewModel.error.value != null }
        compose.onNodeWithText("请输入关键词").assertExists()
        compose.onNodeWithTag("avoidance_add_input").performTextInput(" 花生 ")
        compose.onNodeWithText("请输入关键词").assertDoesNotExist()
        compose.onNodeWithTag("avoidance_add_input").assertTextEquals(" 花生 ")
        compose.onNodeWithTag("avoidance_add_confirm").performClick()
        waitFor { viewModel.items.value.size == 2 }
        assertEquals(listOf("香菜", "花生"), viewModel.items.value.map { it.keyword })
        compose.onNodeWithTag("avoidance_add_input").assertTextEquals("食材名", "")
    }
}
