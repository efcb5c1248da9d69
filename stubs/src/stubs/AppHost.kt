package stubs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import kotlin.system.exitProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.ServerSettings

/**
 * The app in its host (Robolectric), started by `bash stubs/app`: the stand-in server in this process with the app
 * pointed at it, the real EawaApplication and MainActivity on a phone-sized screen. Prints the screen's texts each
 * time it settles (and the Toasts shown since) and reads steps from standard input until it ends:
 *   tap <text>            taps the first node showing that text (else one containing it)
 *   type <n> <text>       types into the n-th text field (from 1, in screen order)
 *   back                  presses back
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {
    private val server = StubServer(defaultRoutes(StubState())).start(0).also {
        System.setProperty(ServerSettings.PROPERTY, it.url)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        networkUp(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            printScreen()
            while (true) {
                val line = readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                println("> $line")
                runCatching { step(line) }.onFailure { println("! ${it.message?.lineSequence()?.first()}") }
                printScreen()
            }
        }
        server.shutdown()
    }

    private fun step(line: String) {
        val (command, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (command) {
            "tap" -> {
                val exact = compose.onAllNodes(hasText(rest))
                val nodes = if (exact.fetchSemanticsNodes().isNotEmpty()) exact else compose.onAllNodes(hasText(rest, substring = true))
                nodes.onFirst().performClick()
            }
            "type" -> {
                val (index, text) = rest.split(' ', limit = 2).let { it[0].toInt() to it.getOrElse(1) { "" } }
                compose.onAllNodes(hasSetTextAction())[index - 1].performTextInput(text)
            }
            "back" -> Espresso.pressBackUnconditionally()
            else -> println("! steps: tap <text> | type <n> <text> | back")
        }
    }

    private var toastsShown = 0

    /** Waits until the screen's texts stay the same for a moment (at most 20 s), then prints them. */
    private fun printScreen() {
        var last = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        var stable = 0
        while (stable < 3 && System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            val now = screenTexts()
            stable = if (now == last) stable + 1 else 0
            last = now
            Thread.sleep(200)
        }
        println("--- screen")
        last.forEach(::println)
        val toasts = ShadowToast.shownToastCount()
        for (index in toastsShown until toasts) println("(toast) ${ShadowToast.getTextOfLatestToast().takeIf { index == toasts - 1 } ?: "…"}")
        toastsShown = toasts
        println("---")
    }

    private fun screenTexts(): List<String> {
        val lines = mutableListOf<String>()
        var field = 0
        fun visit(node: SemanticsNode) {
            val editable = node.config.getOrNull(SemanticsProperties.EditableText)
            if (editable != null) {
                field++
                lines += "[field $field] $editable"
            } else {
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.let { lines += it }
            }
            node.children.forEach(::visit)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach(::visit)
        return lines
    }
}

/**
 * Brings the host's network up: Robolectric's device starts with an active network that lacks the internet
 * capability; this gives it one and tells the registered callbacks (as the platform does when a network comes up).
 */
fun networkUp(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
}

/** Runs [AppHost] (bash stubs/app). */
fun main() {
    val result = JUnitCore.runClasses(AppHost::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
