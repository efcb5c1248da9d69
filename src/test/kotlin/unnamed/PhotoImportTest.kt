/*
 * Exercises StatsViewModelHelper and FetchUseCase without any UI. It seeds two uploading entries
 * and uploads a real file and an empty one through ImportCoroutine. Each upload reports back
 * through EventCollector kind 5, keyed by the entry's content URI. The test then checks the
 * entries and the error flow, and that loading leads to a draft named after a single photo.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.belvira.eawa.data.dto.RecipeResponse

/**
 * The photo import through StatsViewModelHelper: each picked photo's upload result goes through
 * EventCollector case 5, then the uploaded photos are sent for recognition, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoImportTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The use case shares the scope that tearDown cancels.
     */
    private val useCase = FetchUseCase(repository, scope, ImportListNotifier(), RecipeImportNotifier(repository))
    private val viewModel = StatsViewModelHelper(StateHandle(client.recipeService), useCase)

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    @Test
    fun aFailedUploadIsReportedAndLeftOutOfTheRecognition(): Unit = runBlocking {
        backend.signUp(client, "photos@example.com")
        // Seeds entries a and b in this order, so the lists checked below line up with them by
        // position.
        useCase.importState.setValue(null, ItemList(listOf(ListEntry("content://a", uploading = true), ListEntry("content://b", uploading = true))))
        val errors = ArrayList<Any?>()
        // Because the collector starts at once, before any upload runs, the upload error cannot be
        // emitted before anyone collects.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.errors.collect { errors += it } }

        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val empty = File.createTempFile("empty", ".jpg")
        ImportCoroutine(repository, "", "", EventCollector(5, viewModel, "content://a")).uploadImage(photo) {}
        ImportCoroutine(repository, "", "", EventCollector(5, viewModel, "content://b")).uploadImage(empty) {}
        val items = (useCase.importState.value as ItemList).items
        // Only entry a got an object name, and both entries stopped uploading, including the
        // failed one.
        assertEquals(listOf(true, false), items.map { it.objectName != null })
        assertEquals(listOf(false, false), items.map { it.uploading })
        // Lets the collector, which runs on this thread, take the emitted error before it is
        // checked.
        yield()
        assertEquals(listOf<Any?>("上传图片失败"), errors)
        collector.cancel()

        // Only the uploaded photo is sent; the server recognises a recipe from one image.
        viewModel.load()
        // Waits for the first DraftSucceeded, for up to 10 seconds.
        val done = withTimeout(10_000) { useCase.draftState.first { it is DraftSucceeded } as DraftSucceeded }
        val draft = repository.fetchStatus(done.id).first().body as RecipeResponse
        // "1 张" shows that the failed entry was left out of the recognition.
        assertEquals("照片菜谱（1 张）", draft.name)
        // The temp files are deleted only when every assertion above has passed.
        photo.delete()
        empty.delete()
    }
}
