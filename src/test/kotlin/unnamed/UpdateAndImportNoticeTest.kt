package unnamed

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.RecipeRoutes
import stubs.UpdateRoutes
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.update.UpdateManager

/**
 * From MainActivity against the stand-in server: the update offer at start patches the installed APK and opens the
 * installer; a link import that finishes while the app is away is announced once on return, and its draft is
 * found in the library and published from the editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class UpdateAndImportNoticeTest {
    private val backend = StubBackend()
    private val app = RuntimeEnvironment.getApplication()
    private val koin = AlignmentCompanion.koinInstance!!.application.koin

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(timeout: Long = 30_000, condition: () -> Boolean) = compose.waitUntil(timeout) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    @Test
    fun theUpdateOfferPatchesTheInstalledApkAndOpensTheInstaller() {
        // Installed at version 1 from the APK the stand-in's patch applies to.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        installed.longVersionCode = UpdateRoutes.FROM_VERSION_CODE
        installed.applicationInfo!!.sourceDir = File(app.cacheDir, "installed.apk").apply { writeBytes(UpdateRoutes.OLD_APK) }.path
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor { shown("立即更新") }
            compose.onNodeWithText("立即更新").performClick()
            var install: Intent? = null
            waitFor {
                install = install ?: generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.action == Intent.ACTION_INSTALL_PACKAGE }
                install != null
            }
            val intent = install!!
            assertEquals("content://top.belvira.eawa.fileprovider/update_apk/update.apk", intent.data.toString())
            assertEquals("application/vnd.android.package-archive", intent.type)
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            assertTrue((koin.get<UpdateManager>().stateFlow.value as Ready).incremental)
            // The file the URI names (the provider's update_apk root is the cache's update_apk folder) is the new APK.
            assertArrayEquals(UpdateRoutes.NEW_APK, File(app.cacheDir, "update_apk/update.apk").readBytes())
        }
    }

    @Test
    fun aLinkImportFinishedWhileAwayIsAnnouncedOnceOnReturn() {
        val userId = runBlocking { backend.signUp(koin.get(), "notice@example.com") }.user.id
        backend.routes.filterIsInstance<RecipeRoutes>().single().pages["braise"] = RecipeRoutes.Page(
            "<html><body><h1>红烧肉</h1><ol><li>焯水切块</li><li>炖一小时</li></ol><p>${"慢炖出好味道。".repeat(3000)}</p></body></html>")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { shown("稍后再说") }
            compose.onNodeWithText("稍后再说").performClick()
            waitFor { shown("链接导入") }
            compose.onNodeWithText("链接导入").performClick()
            waitFor { shown("菜谱网页链接") }
            compose.onNode(hasSetTextAction()).performTextInput(backend.server.url + "/pages/braise")
            compose.onNodeWithText("导入").performClick()
            // The user leaves the import to the background, then the app, while the draft is being read; the import
            // finishes meanwhile.
            waitFor { shown("再导入一条") }
            compose.onNodeWithText("再导入一条").performClick()
            scenario.moveToState(Lifecycle.State.STARTED)
            waitFor { backend.state.recipesOf(userId).singleOrNull()?.fields?.get("importState") == "SUCCEEDED" }
            assertFalse(ShadowToast.showedToast("菜谱识别完成，已存为草稿"))
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor { ShadowToast.showedToast("菜谱识别完成，已存为草稿") }
            // Announced once: a later return shows no toast.
            val toasts = ShadowToast.shownToastCount()
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            runCatching { waitFor(3_000) { ShadowToast.shownToastCount() > toasts } }
            assertEquals(toasts, ShadowToast.shownToastCount())
            // The draft is in the library, marked; its page leads to the editor, whose 保存 publishes it.
            Espresso.pressBackUnconditionally()
            waitFor { shown("食谱库") }
            compose.onNodeWithText("食谱库").performClick()
            waitFor { shown("红烧肉（草稿）") }
            compose.onNodeWithText("红烧肉（草稿）").performClick()
            waitFor { compose.onAllNodes(hasContentDescription("编辑")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasContentDescription("编辑")).performClick()
            waitFor { shown("保存") }
            compose.onNodeWithText("保存").performClick()
            waitFor { backend.state.recipesOf(userId).single().fields["status"] == "PUBLISHED" }
        }
    }
}
