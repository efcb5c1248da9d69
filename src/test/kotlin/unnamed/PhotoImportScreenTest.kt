/*
 * Launches MainActivity under EawaApplication against StubBackend and walks the photo import.
 * First it tries recognition with no photos. Then it picks three photos, answering the picker
 * through Robolectric's shadow activity result, and finally runs recognition. Along the way it
 * checks the counts of status texts on screen and the recipes the backend stored. At the end it
 * checks the recipe id kept in the activity's saved navigation state. Every wait idles the main
 * looper and gives up after 30 seconds.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/**
 * The photo import from the app's start: home -> 拍照导入, photos from the system picker (its answer given as
 * the activity's result), their uploads (an empty file is refused by the server), the recognition, the draft's editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class PhotoImportScreenTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    /**
     * Returns a count instead of a boolean, so the test can assert exact numbers such as two "已上传"
     * and one "上传失败".
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun file(name: String, bytes: ByteArray) = Uri.fromFile(File.createTempFile(name, ".jpg").apply { writeBytes(bytes) })

    /** The values saved under [key] anywhere in [value] (the activity's saved state: the nav controller's back stack). */
    private fun saved(value: Any?, key: String): List<String> = when (value) {
        is Bundle -> value.keySet().flatMap { if (it == key) listOf(value.get(it).toString()) else saved(value.get(it), key) }
        is Iterable<*> -> value.flatMap { saved(it, key) }
        is Array<*> -> value.flatMap { saved(it, key) }
        else -> emptyList()
    }

    @Test
    fun twoPickedPhotosBecomeADraftInTheEditorAndARefusedOneIsLeftOut() {
        // The !! fails if EawaApplication has not started Koin.
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        // The id is used to read the user's recipes straight from the backend state.
        val userId = runBlocking { backend.signUp(koin.get(), "photos@example.com") }.user.id
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { shown("稍后再说") > 0 }
            // Dismisses the update offer that covers home.
            compose.onNodeWithText("稍后再说").performClick()
            waitFor { shown("拍照导入") > 0 }
            compose.onNodeWithText("拍照导入").performClick()
            waitFor { shown("开始识别") > 0 }

            // Nothing uploaded: startLoading sends nothing.
            compose.onNodeWithText("开始识别").performClick()
            // Runs anything the tap posted before checking that no recognition started and no
            // recipe was created.
            ShadowLooper.idleMainLooper()
            assertEquals(0, shown("正在后台识别"))
            assertEquals(0, backend.state.recipesOf(userId).size)

            compose.onNodeWithText("添加照片").performClick()
            compose.onNodeWithText("从相册选择").performClick()
            // A ClipData holding three items, in this order: photo-a, the empty file and photo-b.
            val picked = Intent().apply {
                clipData = ClipData.newRawUri(null, file("photo-a", byteArrayOf(1, 2, 3))).apply {
                    addItem(ClipData.Item(file("empty", ByteArray(0))))
                    addItem(ClipData.Item(file("photo-b", byteArrayOf(4, 5, 6))))
                }
            }
            scenario.onActivity {
                // Robolectric records the picker launch started by the tap. receiveResult hands it
                // the picked photos as an OK result.
                val request = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, picked)
            }
            // The empty file is the one upload the server refuses, so two photos show "已上传" and
            // one shows "上传失败".
            waitFor { shown("已上传") == 2 && shown("上传失败") == 1 }
            compose.onNodeWithText("文件为空").assertExists()

            compose.onNodeWithText("开始识别").performClick()
            // Both texts disappear once the screen has left the import for the editor.
            waitFor { shown("开始识别") == 0 && shown("正在后台识别") == 0 }
            // single() fails unless recognition created exactly one recipe.
            val draft = backend.state.recipesOf(userId).single()
            // The name counts only the two uploaded photos.
            assertEquals("照片菜谱（2 张）", draft.name)
            val state = Bundle()
            // Saves the instance state so that saved() can search the navigation back stack for
            // the editor's recipeId argument.
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(it, state) }
            // distinct() is needed because the same argument may be stored in more than one place
            // in the nested bundles.
            assertEquals(listOf(draft.id.toString()), saved(state, "recipeId").distinct())
        }
    }
}
