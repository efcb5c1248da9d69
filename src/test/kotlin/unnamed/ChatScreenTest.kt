package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.StubRecipe

/**
 * The recommendation chat screen (job 14) through RecommendationScreens.renderRecommendScreen, its ChatState (over
 * ChatViewModel) from Koin, against the stand-in server's socket and conversations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
        backend.close()
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs a user with one recipe in, shows the chat screen (its view model from Koin) and asks for a menu. */
    private fun askForAMenu() {
        val client = backend.apiClient()
        runBlocking {
            val auth = backend.signUp(client, "chat@example.com")
            backend.state.addRecipe(StubRecipe(backend.state.nextId(), auth.user.id, "番茄炒蛋", fields = mutableMapOf("durationMinutes" to 10)))
        }
        val socket = ConversationSocket(backend.tokenStore, scope)
        val conversations = client.retrofit.create(ConversationApi::class.java)
        val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
        val sync = ProgressOwner(PendingSyncReplayer(SyncSource(backend.dataStore), plans), scope)
        val koin = startKoin {
            modules(module {
                viewModel { params ->
                    ChatState(ChatViewModel(socket, conversations, plans, sync, LibraryProbe { false }, params.getOrNull()), socket,
                        conversations, plans)
                }
            })
        }.koin
        compose.setContent {
            KoinContext(koin) {
                RecommendationScreens.renderRecommendScreen({}, {}, null, null, ComposerContext.of(currentComposer), 0)
            }
        }
        // Each poll lets the main looper run (fetchSemanticsNodes idles it), so the screen's start can open the socket.
        compose.waitUntil(10_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); socket.connectionState.value == ConnectionState.Connected }
        compose.onNode(hasSetTextAction()).performTextInput("晚饭吃什么")
        compose.onNodeWithContentDescription("发送").performClick()
    }

    /**
     * A typed message is sent and the assistant's menu shows (job 14), the message once; accepting the menu makes its
     * plans (job 15); the history panel lists the conversation and opens it again; a confirmed new conversation starts
     * empty. One screen session: a second session in the same run made its socket hang now and then.
     */
    @Test
    fun aSentMessageGetsAMenuThatCanBeAcceptedAndTheHistoryListsTheConversation() {
        askForAMenu()
        waitForText("番茄炒蛋")
        // The sent message shows once: the stored copy read back with the reply replaces the local one.
        assertEquals(1, compose.onAllNodes(hasText("晚饭吃什么")).fetchSemanticsNodes().size)

        compose.onNodeWithText("接受菜单").performClick()
        waitForText("已加入 · 取消")

        compose.onNodeWithText("历史").performClick()
        waitForText("1 次对话")
        compose.onNodeWithTag("history_item").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1 次对话")).fetchSemanticsNodes().isEmpty() }
        waitForText("番茄炒蛋")

        compose.onNodeWithText("新对话").performClick()
        compose.onNodeWithText("开启").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("番茄炒蛋")).fetchSemanticsNodes().isEmpty() }
    }
}
