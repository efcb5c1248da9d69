/*
 * Builds RecipeEditorViewModel directly on RecipeRepository and on a LocalDraftStore over the
 * backend's data store. It then checks how the editor restores, autosaves and drops drafts, and
 * how save results become messages and effects. editor() creates a view model and starts
 * collecting its messages. until() turns the main looper until the awaited state shows up. Drafts
 * are keyed "recipe:new" for a new recipe and "recipe:<id>" for an existing one.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.belvira.eawa.data.dto.Ingredient
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.StepNode

/** The recipe editor: loading a recipe, autosaving the draft and restoring it, through RecipeEditorViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipeEditorDraftTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
    private val drafts = LocalDraftStore(backend.dataStore)

    @After
    fun tearDown() = backend.close()

    private fun editor(recipeId: Long?): Pair<RecipeEditorViewModel, List<Any?>> {
        // Made off the main thread, so its start-up coroutines wait for the main looper and nothing is missed.
        val viewModel = runBlocking(Dispatchers.Default) { RecipeEditorViewModel(repository, drafts, recipeId, object : EditorDependencies {}) }
        val messages = ArrayList<Any?>()
        // Unconfined starts collecting at once on this thread, so messages posted during start-up
        // are captured.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.messagesFlow.collect { messages += it } }
        return viewModel to messages
    }

    /** Runs the main looper until check holds (the editor works on the main thread, its store on I/O threads). */
    private fun until(check: () -> Boolean) {
        // 3000 rounds of about 10 ms each give every wait roughly 30 seconds before the test
        // fails.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun state(viewModel: RecipeEditorViewModel) = viewModel.draftState.value as RecipeUiState

    @Test
    fun aNewRecipesDraftIsRestoredWithANotice() {
        val saved = SavedDraft("糖醋排骨", "热菜(荤)", listOf("酸甜"), "40", "", listOf(IngredientItem("排骨", "500g")),
            listOf(StepItem(1L, "焯水", emptyList<Any>(), null)), version = 2L)
        // The draft is stored as JSON under the new-recipe key before the editor exists, so its
        // start-up must find it.
        runBlocking { drafts.saveDraft("recipe:new", Repository().toJson(saved)) }
        val (viewModel, messages) = editor(null)
        until { viewModel.restoreStatus.value == RestoreDone && messages.isNotEmpty() }
        // The restored state must equal exactly what saved.toState() builds, and the notice must
        // be posted once.
        assertEquals(saved.toState(), state(viewModel))
        assertEquals(listOf("已恢复未保存的草稿"), messages)
    }

    @Test
    fun anEditedRecipeIsAutosavedRestoredAndTheDraftDroppedWhenEditedBack() {
        val recipe = runBlocking {
            val auth = backend.signUp(client, "chef@example.com")
            client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)", 60, listOf(Ingredient("五花肉", "500g")),
                listOf(StepNode.of("焯水"), StepNode.of("炖煮")), listOf(StepNode.of("小火")))).body()!!.data
        }
        val (viewModel, messages) = editor(recipe.id)
        until { viewModel.restoreStatus.value == RestoreDone }
        val loaded = state(viewModel)
        assertEquals("红烧肉" to "60", loaded.name to loaded.duration)
        // Steps and cautions share one id sequence: the two steps get 1 and 2, and the caution
        // gets 3.
        assertEquals(listOf(1L, 2L, 3L), (loaded.steps + loaded.cautions).map { it.id })
        // Ids continue after the loaded items: two steps and one caution.
        assertEquals(4L, viewModel.draftVersion)
        // Loading a server recipe with no stored draft posts no notice.
        assertEquals(emptyList<Any?>(), messages)

        viewModel.updateDraft { (it as RecipeUiState).copy(name = "红烧肉（少糖）") }
        // The changed name makes the draft differ from the loaded recipe, so autosave writes it
        // under the recipe's key.
        until { runBlocking { drafts.readDraft("recipe:${recipe.id}") } != null }
        // A second editor for the same id must restore the autosaved name and post a notice.
        val (reopened, notices) = editor(recipe.id)
        until { notices.isNotEmpty() }
        assertEquals("红烧肉（少糖）", state(reopened).name)

        // Putting back the loaded state makes the draft equal the server copy again, so the stored
        // draft is removed, while the new-recipe key was never written.
        reopened.updateDraft { loaded }
        until { runBlocking { drafts.readDraft("recipe:${recipe.id}") } == null }
        assertNull(runBlocking { drafts.readDraft("recipe:new") })
    }

    @Test
    fun savingReportsStorageFullAndThatTheLatestSaveWonWhenTheServerCopyChanged() {
        val recipe = runBlocking {
            val auth = backend.signUp(client, "cook@example.com")
            client.recipeService.createRecipe(RecipeRequest("清蒸鱼", "热菜(荤)")).body()!!.data
        }
        val (viewModel, messages) = editor(recipe.id)
        val effects = ArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.effectsFlow.collect { effects += it } }
        until { viewModel.restoreStatus.value == RestoreDone }
        viewModel.updateDraft { (it as RecipeUiState).copy(name = "清蒸鲈鱼") }
        until { runBlocking { drafts.readDraft("recipe:${recipe.id}") } != null }

        val changed = Ref.BooleanRef()
        runBlocking {
            // A 500 failure is emitted first, and the list asserted below expects its message
            // first.
            RecipeSaveAction(viewModel, changed).emit(RecipeResponseWrapper(error = "服务器错误", code = 500))
            // Another device saved the recipe meanwhile, so the copy read before saving has a newer updatedAt.
            client.recipeService.updateRecipe(recipe.id, RecipeRequest("清蒸鱼", "热菜(荤)", 15))
            // The second result is the first emission of DeleteContinuation's flow, emitted after
            // the server copy has changed.
            RecipeSaveAction(changed, viewModel).emit(flow { DeleteContinuation(repository, recipe.id, 3)(this) }.first())
            val saved = client.recipeService.updateRecipe(recipe.id, RecipeRequest("清蒸鲈鱼", "热菜(荤)")).body()!!.data
            // Last comes a successful save that carries the server's latest copy.
            RecipeSaveAction(viewModel, changed).emit(RecipeResponseWrapper(data = saved))
        }
        // After the three results there must be two notices, exactly one effect carrying the
        // recipe's id, dirty still true, saving no longer in progress, and no stored draft.
        assertEquals(listOf("存储空间不足，请联系管理员", "已按最新保存为准"), messages)
        assertEquals(listOf<Any?>(recipe.id), effects)
        assertEquals(true to false, viewModel.dirty to viewModel.savingState.value)
        assertNull(runBlocking { drafts.readDraft("recipe:${recipe.id}") })
    }
}
