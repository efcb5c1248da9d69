/*
 * Signs up on StubBackend, launches MainActivity under Robolectric and walks the shell in one
 * test: the network bar, the chat route, the leave dialog and the toast bus. The steps run in
 * order on one scenario. The internet capability is added before the refresh, and the leave dialog
 * is raised by writing PageState's state from Koin rather than through a page.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/**
 * The app's shell from MainActivity against the stand-in server, signed in on home: the status bar while the network
 * is down and its refresh, 开始推荐 opening the chat route, the leave-page dialog on a pending leave, a message of
 * the toast bus shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class ShellTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    /**
     * Matches by substring over all nodes without throwing, so it can test absence as well as
     * presence.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = compose.waitUntil(30_000) { shown(text) }

    @Test
    fun theShellShowsTheNetworkStatusOpensTheChatAsksBeforeLeavingAndShowsMessages() {
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        runBlocking { backend.signUp(koin.get(), "shell@example.com") }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("稍后再说")
            compose.onNodeWithText("稍后再说").performClick()
            // Robolectric's network has no internet capability: the bar says so until a refresh finds one.
            waitForText("网络不可用")
            val manager = ApplicationProvider.getApplicationContext<EawaApplication>().getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Gives the active network the internet capability; tapping 刷新 then clears the bar.
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            compose.onNodeWithText("刷新").performClick()
            compose.waitUntil(30_000) { !shown("网络不可用") }

            compose.onNodeWithText("开始推荐").performClick()
            waitForText("新对话")

            val pageState = koin.get<PageState>()
            var confirmed = 0
            // Writing a LeaveRequest into PageState opens the dialog, and its callback counts
            // confirmations.
            pageState.state.value = LeaveRequest(null, null) { confirmed++ }
            waitForText("离开此页？")
            waitForText("未保存的修改将丢失")
            compose.onNodeWithText("放弃修改").performClick()
            // 放弃修改 runs the callback once.
            compose.waitUntil(30_000) { confirmed == 1 }
            compose.onNodeWithText("取消").performClick()
            compose.waitUntil(30_000) { !shown("离开此页？") }
            // 取消 closes the dialog and leaves PageState's state null.
            assertNull(pageState.state.value)

            MessageBus.show(1800L, "已记录，干得漂亮", true)
            compose.waitUntil(30_000) { ShadowToast.showedToast("已记录，干得漂亮") }
            // Still one, so neither 取消 nor the toast ran the callback again.
            assertEquals(1, confirmed)
        }
    }
}
