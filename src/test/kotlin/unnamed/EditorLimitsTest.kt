package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The recipe editor's limits through the handlers the editor screen builds: ActionHandler kind 21 (title)
 * and the tag kind (29): title <= 50 code points; tags trimmed, <= 20 code points, no case-insensitive duplicates,
 * at most 10.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorLimitsTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
    private val drafts = LocalDraftStore(backend.dataStore)

    @After
    fun tearDown() = backend.close()

    private fun handler(viewModel: RecipeEditorViewModel, kind: Int) =
        ActionHandler(1, viewModel, RecipeEditorViewModel::class.java, "edit", "edit(Ljava/lang/String;)V", 0, 0, kind)

    @Test
    fun titleAndTagsKeepTheEditorsLimits() {
        val viewModel = runBlocking(Dispatchers.Default) { RecipeEditorViewModel(repository, drafts, null, object : EditorDependencies {}) }
        val messages = ArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.messagesFlow.collect { messages += it } }
        // The editor's start (restoring the "recipe:new" draft, none here) settles before the edits.
        var waits = 0
        while (viewModel.restoreStatus.value != RestoreDone && waits++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(RestoreDone, viewModel.restoreStatus.value)
        fun state() = viewModel.draftState.value as RecipeUiState

        // 51 code points, the last two of them surrogate pairs: 50 are kept, no pair is split.
        val title = "a".repeat(49) + "\uD83C\uDF73\uD83C\uDF73"
        handler(viewModel, 21).invoke(title)
        assertEquals("a".repeat(49) + "\uD83C\uDF73", state().name)

        val addTag = handler(viewModel, 29)
        addTag.invoke("  酸甜  ")
        addTag.invoke("   ")
        addTag.invoke("x".repeat(21))
        assertEquals(listOf("酸甜"), state().tags)
        assertEquals(listOf<Any?>("标签最多 20 字"), messages)

        addTag.invoke("Spicy")
        addTag.invoke("spicy")
        assertEquals("该标签已添加", viewModel.errorState.value)
        assertEquals(listOf("酸甜", "Spicy"), state().tags)

        (3..10).forEach { addTag.invoke("t$it") }
        assertNull(viewModel.errorState.value)
        addTag.invoke("t11")
        assertEquals(10, state().tags.size)
        assertEquals("标签最多 10 个", messages.last())
    }
}
