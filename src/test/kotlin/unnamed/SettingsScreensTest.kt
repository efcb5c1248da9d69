/*
 * Launches MainActivity under Robolectric against StubBackend and checks settings' pages through
 * the UI and through the stub's stored user. startInSettings dismisses the update offer when one
 * is expected, opens settings from the greeting and waits for 退出登录 as the sign that settings is
 * shown. Each test signs up first so that the app starts signed in. Two of the tests relaunch to
 * check that saved values are read back, and tearDown's closeApp stops Koin, resets Coil and
 * closes the server.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/**
 * Settings and the pages it opens, from the app's start against the stand-in server: home's greeting opens
 * settings; the profile's nickname and avatar, the taste preferences, the update check and sign-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsScreensTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads the Koin instance that is current at that moment; closeApp
     * clears it after the test.
     */
    private val koin get() = AlignmentCompanion.koinInstance!!.application.koin

    @After
    fun tearDown() = backend.closeApp()

    /** Waits for [condition], running what the app's coroutines posted to the main looper meanwhile. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
    }

    /** Starts the app (signed in as cook@example.com unless [offer] is false: no update offer then), opens settings. */
    private fun startInSettings(nickname: String = "cook", offer: Boolean = true): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // With offer false the launch expects no update dialog, so 稍后再说 is not tapped.
        if (offer) tap("稍后再说")
        // The greeting holds ，nickname among other text, so it is matched by substring.
        waitFor("，$nickname", substring = true)
        compose.onNodeWithText("，$nickname", substring = true).performClick()
        waitFor("退出登录")
        return scenario
    }

    private fun signUp() = runBlocking { backend.signUp(koin.get(), "cook@example.com") }

    @Test
    fun aNicknameAndAnAvatarAreSavedAndTheNicknameIsReadBackAfterARestart() {
        signUp()
        startInSettings().use { scenario ->
            tap("个人资料")
            waitFor("cook@example.com")
            // A name containing < brings up the 昵称含不支持字符 error.
            compose.onNode(hasSetTextAction()).performTextReplacement("小厨<神")
            waitFor("昵称含不支持字符")
            // Longer than 20 characters: the editor keeps the first 20.
            compose.onNode(hasSetTextAction()).performTextReplacement("厨".repeat(25))
            waitFor("厨".repeat(20))
            compose.onNode(hasSetTextAction()).performTextReplacement("小厨神")
            tap("保存")
            waitFor("小厨神")
            // Waits until the stub's stored user has the new display name, not just until the
            // screen shows it.
            waitUntil { backend.state.userByEmail("cook@example.com")!!.displayName == "小厨神" }

            // The avatar: the picker's answer (an image file) is uploaded and becomes the user's avatar; a picked file
            // that can't be read is refused with a message.
            fun pick(image: File) {
                // Tapping the avatar starts a picker for a result. The activity's shadow takes
                // that request and answers RESULT_OK with the file's URI.
                compose.onNodeWithContentDescription("更换头像").performClick()
                scenario.onActivity {
                    val shadow = shadowOf(it)
                    shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
                }
            }
            val cache = RuntimeEnvironment.getApplication().cacheDir
            // gone.jpg is never written, so reading it fails and the error message appears.
            pick(File(cache, "gone.jpg"))
            waitFor("图片读取失败，请换一张试试")
            pick(File(cache, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
            // Success means the stub's user record holds an avatar URL containing /images/.
            waitUntil { backend.state.userByEmail("cook@example.com")!!.avatarUrl?.contains("/images/") == true }
        }
        // The relaunch is found by the saved nickname in the greeting.
        startInSettings("小厨神").use {
            tap("个人资料")
            // Two nodes showing 小厨神 on the reopened profile page mean the saved nickname was read
            // back.
            waitUntil { compose.onAllNodesWithText("小厨神").fetchSemanticsNodes().size == 2 }
        }
    }

    @Test
    fun aTastePreferenceIsSavedAndReadBackAfterARestart() {
        signUp()
        startInSettings().use {
            tap("口味偏好")
            // 重辣 is checked on the server below as spiceLevel HOT. The + tap changes a count that
            // the reopened page shows as 21 次.
            tap("重辣")
            tap("+")
            tap("保存")
            // Waits for the stub to store HOT before closing, so the relaunch reads the saved
            // value.
            waitUntil { backend.state.userByEmail("cook@example.com")!!.spiceLevel == "HOT" }
        }
        startInSettings().use {
            tap("口味偏好")
            waitFor("21 次")
            // After the restart, the chip must come back selected from stored data.
            compose.onNodeWithText("重辣").assertIsSelected()
        }
    }

    @Test
    fun theUpdateCheckSaysTheInstalledVersionIsTheNewest() {
        val app = RuntimeEnvironment.getApplication()
        // With version code 2 installed, the test expects no offer at launch, hence offer = false
        // below, and expects the manual check to toast 已是最新版本.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        signUp()
        startInSettings(offer = false).use {
            tap("检查更新")
            waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        }
    }

    @Test
    fun settingsOpensItsPagesAndSignOutStaysSignedOutOnANewStart() {
        signUp()
        startInSettings().use {
            // Each entry is opened and checked by a substring of its page, then left with back.
            // 退出登录 confirms settings again before the next entry.
            for ((entry, shown) in listOf("关于" to "版本 1.0 (1)", "回避食材" to "还没有回避食材", "烹饪统计" to "近 30 天")) {
                tap(entry)
                waitFor(shown, substring = true)
                Espresso.pressBackUnconditionally()
                waitFor("退出登录")
            }
            tap("退出登录")
            // assertExists throws while the sign-in form is missing, and runCatching turns that
            // into the wait's boolean.
            waitUntil { runCatching { compose.onNodeWithTag("auth_submit").assertExists() }.isSuccess }
        }
        // After sign-out, the stored access token is gone.
        assertNull(runBlocking { koin.get<AuthTokenStore>().getAccessToken() })
        // A new start still shows the update offer, and then the sign-in form rather than home.
        ActivityScenario.launch(MainActivity::class.java).use {
            tap("稍后再说")
            compose.onNodeWithTag("auth_submit").assertExists()
        }
    }
}
