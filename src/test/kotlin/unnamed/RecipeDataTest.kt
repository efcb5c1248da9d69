/*
 * Drives RecipeRepository, and the view model, notifier and plan classes built on it, against
 * StubBackend's server, whose RecipeRoutes serve test web pages. One test favourites, searches,
 * views and deletes a recipe, then checks that the plan cooked from it still holds its name.
 * Another follows a URL import the server cannot open, retries it with HTML fetched here, and
 * checks each finished import is announced once. A third imports from an uploaded photo. The last
 * checks fetchPage's WebView attempt while the test moves Robolectric's main looper by hand.
 * Imports finish asynchronously, so drafts are polled until they leave PENDING.
 */
package unnamed

import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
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
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.ImageImportPreviewRequest
import top.belvira.eawa.data.dto.ImageUploadResponse
import top.belvira.eawa.data.dto.ImportJobResponse
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.RecipeResponse

/** Recipes and imports through RecipeRepository and its flows against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipeDataTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
    /**
     * single() requires exactly one RecipeRoutes among the backend's routes. Tests put pages into
     * its map under a name that is then served at /pages/<name>.
     */
    private val routes = backend.routes.filterIsInstance<RecipeRoutes>().single()

    @After
    fun tearDown() = backend.close()

    private fun signIn() = runBlocking {
        val auth = backend.signUp(client, "chef@example.com")
    }

    /** Polls a draft the way the import manager does, until its import has ended. */
    private suspend fun finishedImport(id: Long): RecipeResponse = withTimeout(10_000) {
        // Each poll takes only the first emission of fetchStatus and loops with no delay, so the
        // 10-second timeout is what bounds a draft stuck in PENDING.
        var draft = repository.fetchStatus(id).first().body as RecipeResponse
        while (draft.importState == "PENDING") draft = repository.fetchStatus(id).first().body as RecipeResponse
        draft
    }

    @Test
    fun favouriteSearchDetailAndDeleteKeepingTheCookingRecords() = runBlocking {
        signIn()
        val api = client.recipeService
        val braised = api.createRecipe(RecipeRequest("红烧肉", "热菜(荤)", tags = listOf("下饭"))).body()!!.data
        api.createRecipe(RecipeRequest("番茄蛋汤", "汤羹"))
        assertTrue(repository.toggleFavorite(braised.id))
        // Page 0 of size 20, filtered by the tag 下饭 and by favourites, must return only the
        // braised recipe. The next call filters by the category 汤羹 alone.
        assertEquals(listOf("红烧肉"), api.listRecipes(0, 20, "下饭", null, null, true).body()!!.data.map { it.name })
        assertEquals(listOf("番茄蛋汤"), api.listRecipes(0, 20, null, "汤羹", null, null).body()!!.data.map { it.name })

        val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
        val plan = plans.createPlan(braised.id).data as CookingPlanResponse
        // The plan is completed before the recipe is deleted, and it is read back at the end to
        // show the record outlives the recipe.
        plans.completePlan(plan.id, CookingPlanCompleteRequest(20, photoObjectNames = emptyList(), clientUuid = "u-1"))
        val detail = RecipeDetailViewModel(repository, braised.id)
        // Run with 1, the assertions after it expect the detail to hold the recipe and the
        // favourite state to be true. Run with 0 further down, the recipe is deleted.
        ImportRetryTask(1, detail, braised.id)(this)
        assertEquals(braised.id, ((detail.detailState.value as Success).recipe as RecipeResponse).id)
        assertTrue(detail.favoriteState.value)
        // Both collectors start undispatched, so they are already waiting for their first event
        // when the delete below runs.
        val toast = async(start = CoroutineStart.UNDISPATCHED) { detail.messages.events.first() }
        val closed = async(start = CoroutineStart.UNDISPATCHED) { detail.closeEvents.events.first() }
        ImportRetryTask(0, detail, braised.id)(this)
        assertEquals("已删除，相关烹饪记录保留", toast.await())
        assertEquals(Unit, closed.await())
        assertFalse(detail.deleting.value)
        ImportRetryTask(1, detail, braised.id)(this)
        assertEquals(NotFound, detail.detailState.value)
        val record = CookingPlanRepository(plans, PendingSyncReplayer(SyncSource(backend.dataStore), plans)).findPlan(plan.id)!!
        assertEquals("红烧肉", record.recipeNameSnapshot)
    }

    @Test
    fun urlImportTheServerCannotOpenIsRetriedOnceWithThePagesHtmlAndAnnounced() = runBlocking {
        signIn()
        val page = "<html><head><title>家常红烧肉</title></head><body><h1>红烧肉</h1><ul><li>五花肉 500g</li><li>冰糖 20g</li></ul>" +
            "<ol><li>焯水切块</li><li>炒糖色后炖一小时</li></ol><p>${"慢炖出好味道。".repeat(3000)}</p></body></html>"
        // browserOnly makes the server's own fetch of this page fail, so the first import ends
        // FAILED with the error asserted next.
        routes.pages["braise"] = RecipeRoutes.Page(page, browserOnly = true)
        val url = backend.server.url + "/pages/braise"
        val job = client.recipeService.importRecipeFromUrl(url).body()!!.data
        val failed = finishedImport(job.draftId)
        assertEquals("FAILED" to "网页打不开", failed.importState to failed.importError)

        // The retry of RecipeImportManager.tryImportDraft: fetch the page here, import it with its HTML, drop the old draft.
        val html = repository.fetchPage(url)!!
        // The retry sends the URL together with the HTML fetched here. The failed draft is then
        // removed, so only the new import is left to announce.
        val retried = repository.importFromPage(url, html).first().body as ImportJobResponse
        assertTrue(repository.removeRecipe(job.draftId).first().success)
        val draft = finishedImport(retried.draftId)
        assertEquals("SUCCEEDED", draft.importState)
        assertEquals("红烧肉", draft.name)
        // Steps come back as rich text, so plainText() flattens each one before it is compared
        // with the page's list items.
        assertEquals(listOf("焯水切块", "炒糖色后炖一小时"), draft.steps.map { it.plainText() })

        val notifier = RecipeImportNotifier(repository)
        // take(2) lets the await below finish after two announcements. The first notify reports
        // the succeeded draft, the second must add nothing, and the third reports the import of a
        // URL on another host, which is awaited until it has finished.
        val toasts = async(start = CoroutineStart.UNDISPATCHED) { notifier.eventSource.take(2).toList() }
        notifier.notifyFinishedImports()
        notifier.notifyFinishedImports()
        val failedAgain = client.recipeService.importRecipeFromUrl("https://recipes-elsewhere.example/x").body()!!.data
        finishedImport(failedAgain.draftId)
        notifier.notifyFinishedImports()
        // Each finished import is announced once; the removed draft is gone.
        assertEquals(listOf("菜谱识别完成，已存为草稿", "菜谱识别失败了，可在导入页重试"), toasts.await())
    }

    @Test
    fun photoImportBuildsADraftFromTheUploadedImages() = runBlocking {
        signIn()
        val photo = File.createTempFile("page", ".jpg").apply { writeBytes(ByteArray(4096) { (it % 7).toByte() }) }
        val results = ArrayList<RecipeResponseWrapper>()
        // ImportCoroutine passes each result to the lambda, and exactly one result, the upload
        // response, must arrive.
        ImportCoroutine(repository, "", "") { results += it }.uploadImage(photo) {}
        val uploaded = results.single().data as ImageUploadResponse
        val job = client.recipeService.previewImageImport(ImageImportPreviewRequest(listOf(uploaded.objectName))).body()!!.data
        val draft = finishedImport(job.draftId)
        assertEquals("SUCCEEDED", draft.importState)
        assertEquals("照片菜谱（1 张）", draft.name)
        // Downloading the returned url with a plain OkHttp client must give back all 4096 bytes
        // written above.
        assertEquals(4096, okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(uploaded.url).build()).execute().body!!.bytes().size)
    }

    @Test
    fun aShortPageIsTriedInAWebViewAndKeptWhenThatGivesNothing() {
        routes.pages["short"] = RecipeRoutes.Page("<html><body><h1>凉拌黄瓜</h1></body></html>")
        val url = backend.server.url + "/pages/short"
        // webViewTimeoutMs = 300 keeps the WebView attempt short, so 500 rounds of 50 ms each (25
        // seconds of looper time) are far more than it needs.
        val pages = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication(), webViewTimeoutMs = 300))
        // fetchPage waits for the main thread's WebView, so it runs on another thread while this one turns the looper.
        val result = java.util.concurrent.CompletableFuture.supplyAsync { pages.fetchPage(url) }
        // The looper's clock only moves when told to, so the WebView's timeout is reached by moving it on.
        repeat(500) {
            // return@repeat only ends the current round, so once fetchPage has returned, the
            // remaining rounds just check and go on.
            if (result.isDone) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals("<html><body><h1>凉拌黄瓜</h1></body></html>", result.get(1, java.util.concurrent.TimeUnit.SECONDS))
    }
}
