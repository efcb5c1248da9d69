package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubRecipe
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.dto.CookingPlanPageResponse

/**
 * The recommendation chat from the app's start against the stand-in server: home's 开始推荐 opens the
 * chat screen, whose view model (ChatState, the tree's ChatViewModel) shows the socket's answers as they arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class ChatScreenTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    private fun waitFor(text: String, shown: Boolean = true) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == shown
    }

    /** Home's 开始推荐; each poll lets the main looper run until the chat's socket is connected. */
    private fun openChat(socket: ConversationSocket) {
        waitFor("开始推荐")
        compose.onNodeWithText("开始推荐").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); socket.connectionState.value == ConnectionState.Connected }
    }

    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("发送").performClick()
    }

    private fun openPlans(plans: PlanApi) = runBlocking { (plans.getRecentPlanPage().data as CookingPlanPageResponse).plans.size }

    @Test
    fun repliesArriveLiveMenusAreAcceptedAndCancelledAndAChatLeftAndOpenedAgainIsConnected() {
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        val userId = runBlocking { backend.signUp(koin.get(), "chat@example.com") }.user.id
        listOf("番茄炒蛋", "青椒肉丝", "紫菜蛋汤", "红烧茄子").forEachIndexed { i, name ->
            val fields = mutableMapOf<String, Any?>("durationMinutes" to 10, "updatedAt" to "2026-01-0${i + 1}T10:00:00")
            backend.state.addRecipe(StubRecipe(backend.state.nextId(), userId, name, fields = fields))
        }
        val socket = koin.get<ConversationSocket>()
        val plans = koin.get<PlanApi>()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("稍后再说").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("稍后再说").performClick()
            openChat(socket)

            send("你好")
            waitFor("想吃点什么")
            send("晚饭吃什么")
            waitFor("番茄炒蛋")
            // The sent message shows once (the server's copy is the local one, acked).
            assertEquals(1, compose.onAllNodes(hasText("晚饭吃什么")).fetchSemanticsNodes().size)

            compose.onNodeWithText("接受菜单").performClick()
            waitFor("已加入 · 取消")
            assertEquals(3, openPlans(plans))
            compose.onNodeWithText("已加入 · 取消").performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); openPlans(plans) == 0 }
            waitFor("接受菜单")

            // 换一批: the next pick of the library (after the first three dishes).
            compose.onNodeWithText("换一批").performClick()
            waitFor("红烧茄子")

            compose.onNodeWithText("历史").performClick()
            waitFor("1 次对话")
            Espresso.pressBackUnconditionally()
            waitFor("1 次对话", shown = false)

            compose.onNodeWithText("新对话").performClick()
            compose.onNodeWithText("开启").performClick()
            waitFor("番茄炒蛋", shown = false)

            // Leaving the chat and coming back gives a connected chat that answers.
            // The first back leaves the message field (focused since the last message was typed), the second the chat;
            // 开始推荐 is tapped again while the chat is still sliding out (its view model is cleared after).
            Espresso.pressBackUnconditionally()
            compose.mainClock.autoAdvance = false
            Espresso.pressBackUnconditionally()
            compose.mainClock.advanceTimeBy(100)
            // Home is still sliding in, so the button is clicked through its click action (not a touch).
            compose.onNodeWithText("开始推荐").performSemanticsAction(SemanticsActions.OnClick)
            compose.mainClock.autoAdvance = true
            compose.waitUntil(30_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); socket.connectionState.value == ConnectionState.Connected }
            send("你好")
            waitFor("想吃点什么")
        }
    }
}
