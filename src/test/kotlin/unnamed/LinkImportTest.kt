package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.RecipeRoutes
import top.belvira.eawa.data.dto.RecipeResponse

/** The link import through InputViewModel and RecipeImportManager's poll, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkImportTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val manager = RecipeImportManager(repository, scope, ImportListNotifier(), RecipeImportNotifier(repository))
    private val viewModel = InputViewModel(client.recipeService, manager)

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    /** Runs the main looper (the view model's scope) until [value] has one. */
    private suspend fun <T : Any> awaitMain(value: () -> T?): T = withTimeout(10_000) {
        var found = value()
        while (found == null) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
            found = value()
        }
        found
    }

    /** A served page long enough that the app's own fetch keeps it (no WebView). */
    private fun page(name: String, body: String): String {
        backend.routes.filterIsInstance<RecipeRoutes>().single().pages[name] =
            RecipeRoutes.Page("<html><body>$body<p>${"慢炖出好味道。".repeat(3000)}</p></body></html>")
        return backend.server.url + "/pages/" + name
    }

    @Test
    fun aLinkBecomesADraftAndAPageWithoutARecipeFailsAfterOneRetry() = runBlocking {
        backend.signUp(client, "links@example.com")
        viewModel.onUrlChange("红烧肉的做法")
        viewModel.submit()
        assertTrue(viewModel.urlError.value)

        val drafts = ArrayList<Long>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.draftReady.collect { drafts += it } }
        viewModel.onUrlChange(page("braise", "<h1>红烧肉</h1><ul><li>五花肉 500g</li></ul><ol><li>焯水切块</li><li>炖一小时</li></ol>"))
        assertFalse(viewModel.urlError.value)
        viewModel.submit()
        val draftId = awaitMain { drafts.firstOrNull() }
        collector.cancel()
        val draft = repository.fetchStatus(draftId).first().body as RecipeResponse
        assertEquals("SUCCEEDED" to "红烧肉", draft.importState to draft.name)

        // The server reads no recipe in the page; the manager imports the page's HTML once more, then gives up.
        viewModel.startAnother()
        viewModel.onUrlChange(page("notes", "<h1>厨房笔记</h1>"))
        viewModel.submit()
        val failed = awaitMain { viewModel.uiState.value as? ImportFailedState }
        assertEquals(NoRecipeContent.INSTANCE, failed.error)
        // The import and its one retry from the page's HTML both failed; the first draft was removed.
        val failures = manager.statusById.value.values.filter { it.state == "FAILED" }
        assertEquals(listOf("没识别出菜谱内容", "没识别出菜谱内容"), failures.map { it.error })
        assertEquals(404, repository.fetchStatus(failures.first().id).first().code)
    }
}
