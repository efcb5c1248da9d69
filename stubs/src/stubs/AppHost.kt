package stubs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import java.io.File
import kotlin.system.exitProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.ServerSettings

/**
 * The app in its host (Robolectric), started by `bash stubs/app`: the stand-in server in this process with the app
 * pointed at it, the real EawaApplication and MainActivity on a phone-sized screen. Prints the screen's texts each
 * time it settles (icons' content descriptions as `<text>`, the Toasts shown and the activities the app started since)
 * and reads steps from standard input until it ends:
 *   tap <text>            taps the first node showing that text or description (else one containing it), a clickable
 *                         node before a plain one, in the dialog or popup when one shows; scrolled into view first
 *   type <n> <text>       types into the n-th text field (from 1, in screen order)
 *   clear <n>             empties the n-th text field
 *   back                  presses back
 *   pick <image file>     answers the activity the app started last (a picker or the camera) with that file
 *   offline | online      takes the device's network away or brings it back (the stand-in server goes and comes with it)
 *   pause | resume        moves the activity to CREATED (in the background) or back to RESUMED
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {
    private val server = StubServer(defaultRoutes(StubState())).start(0).also {
        System.setProperty(ServerSettings.PROPERTY, it.url)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val device by lazy { DeviceNetwork(app, server) }
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun run() {
        device.set(online = true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch(MainActivity::class.java).use {
            scenario = it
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
        val field = { compose.onAllNodes(hasSetTextAction())[rest.substringBefore(' ').toInt() - 1].inView() }
        when (command) {
            "tap" -> reach(rest).performClick()
            "type" -> field().performTextInput(rest.substringAfter(' ', ""))
            "clear" -> field().performTextClearance()
            "back" -> Espresso.pressBackUnconditionally()
            "pick" -> pick(File(rest))
            "offline", "online" -> device.set(command == "online")
            "pause", "resume" -> scenario.moveToState(if (command == "pause") Lifecycle.State.CREATED else Lifecycle.State.RESUMED)
            else -> println("! steps: tap <text> | type <n> <text> | clear <n> | back | pick <image file> | offline | online | pause | resume")
        }
    }

    /**
     * The first node showing [text] or with it as its description, else one containing it (a clickable one before a
     * plain one; only in the dialog or popup on top when one shows), scrolled into view. A lazy list's item not composed
     * yet is scrolled to first.
     */
    private fun reach(text: String): SemanticsNodeInteraction {
        val top = isDialog() or isPopup()
        val covered = compose.onAllNodes(top).fetchSemanticsNodes().isNotEmpty()
        val layer = if (covered) hasAnyAncestor(top) else SemanticsMatcher("any") { true }
        val exact = (hasText(text) or hasContentDescription(text)) and layer
        val loose = (hasText(text, substring = true) or hasContentDescription(text, substring = true)) and layer
        fun first() = listOf(exact and hasClickAction(), exact, loose and hasClickAction(), loose)
            .map { compose.onAllNodes(it) }.firstOrNull { it.fetchSemanticsNodes().isNotEmpty() }?.onFirst()
        fun scrollLists(matcher: SemanticsMatcher) = compose.onAllNodes(hasScrollToNodeAction() and layer).let { lists ->
            lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(matcher) } }
        }
        val node = first() ?: scrollLists(exact).let { first() } ?: scrollLists(loose).let { first() }
        return node?.inView() ?: error("nothing shows \"$text\"" + if (covered) " in the dialog" else "")
    }

    /** This node, its scrollable parent (if any) scrolled so that it shows. */
    private fun SemanticsNodeInteraction.inView() =
        if (hasAnyAncestor(hasScrollAction()).matches(fetchSemanticsNode())) performScrollTo() else this

    /** The activity the app started last (printed as `(opens)`), which `pick` answers. */
    private var opened: Intent? = null

    /** Answers [opened] with [file]: a picker gets its uri (data and clip data), the camera its bytes as its output's. */
    private fun pick(file: File) {
        val request = opened ?: error("nothing to pick for: the app started no activity")
        val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        // The camera's photo: the app reads its output uri back as the file's bytes (opening the FileProvider's file
        // itself would need java.io opened to Robolectric's ParcelFileDescriptor).
        val bytes = file.readBytes()
        output?.let { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() } }
        val uri = Uri.fromFile(file.absoluteFile)
        val answer = if (output != null) null else Intent().setData(uri).apply { clipData = ClipData.newRawUri(null, uri) }
        scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, answer) }
        opened = null
    }

    private var toastsShown = 0

    /** Waits until the screen's texts stay the same for a moment (at most 20 s), then prints them. */
    private fun printScreen() {
        var last = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        var stable = 0
        while (stable < 3 && System.currentTimeMillis() < deadline) {
            settleDialogs(compose)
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
        val shadow = shadowOf(app)
        generateSequence { shadow.nextStartedActivity }.toList().asReversed().forEach {
            println("(opens) ${it.action} ${it.data ?: ""}".trimEnd())
            opened = it
        }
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
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines += "<$it>" }
            node.children.forEach(::visit)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach(::visit)
        return lines
    }
}

/**
 * The device's network (with internet) coming up or going away, as the platform tells the app's callbacks (the host's
 * offline / online, CookingScreensTest): Robolectric's device starts with an active network that lacks the internet
 * capability. The network and its info are those active at the first call. The stand-in [server] goes and comes with
 * it: a device without a network reaches no server.
 */
class DeviceNetwork(context: Context, private val server: StubServer) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val network by lazy { connectivity.activeNetwork!! }
    private val networkInfo by lazy { connectivity.activeNetworkInfo }

    fun set(online: Boolean) {
        server.reachable = online
        val shadow = shadowOf(connectivity)
        shadow.setActiveNetworkInfo(if (online) networkInfo else null)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadow.setNetworkCapabilities(network, internet)
        for (callback in shadow.networkCallbacks) if (online) callback.onAvailable(network) else callback.onLost(network)
    }
}

/**
 * Runs what was posted to the main looper, then lays out the shown dialogs' windows until they leave nothing pending for
 * three frames (at most 100): Robolectric's windows never draw, so a dialog re-placed outside a frame would keep the app
 * from ever being idle (the host after each step, LibraryAndAvoidanceTest's dialog).
 */
fun settleDialogs(compose: ComposeTestRule) {
    fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeRoot() }
    var quiet = 0
    repeat(100) {
        if (quiet == 3) return
        ShadowLooper.idleMainLooper()
        compose.mainClock.advanceTimeByFrame()
        val pending = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.window?.decorView?.composeRoot() }.filter { it.hasPendingMeasureOrLayout }
        pending.forEach { it.measureAndLayoutForTest() }
        quiet = if (pending.isEmpty()) quiet + 1 else 0
    }
}

/** Runs [AppHost] (bash stubs/app). */
fun main() {
    val result = JUnitCore.runClasses(AppHost::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
