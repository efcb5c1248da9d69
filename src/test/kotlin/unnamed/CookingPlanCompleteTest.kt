/*
 * Drives plan completion through CookingPlanCompleteViewModel and CookingPlanUploadCoroutine
 * against StubBackend. Each plan comes from a freshly signed-up user and a new recipe. viewModel
 * wires one PendingSyncReplayer over the shared SyncSource queue into the repository, the view
 * model and ProgressOwner, so a queued completion lands where the tests read it. submit starts
 * collecting UI events before the coroutine runs and returns the first few events. The tests cover
 * a full upload, an upload that fails part way, the offline queue, and form validation that stops
 * before any call.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.belvira.eawa.data.ServerSettings
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest

/** Job 18: completing a plan through CookingPlanCompleteViewModel and its upload coroutine, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookingPlanCompleteTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
    /**
     * The queue is stored in the backend's data store, so what the view model enqueues is what
     * loadPending returns.
     */
    private val queue = SyncSource(backend.dataStore)

    @After
    fun tearDown() = backend.close()

    private fun newPlan(): CookingPlanResponse = runBlocking {
        val auth = backend.signUp(client, "cook@example.com")
        val recipeId = client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
        // The cast fails the test if createPlan returns anything other than a plan.
        plans.createPlan(recipeId).data as CookingPlanResponse
    }

    /**
     * The same replayer is handed to every part that takes one, so a queued completion is seen by
     * all of them. scope is the caller's coroutine scope.
     */
    private fun viewModel(planId: Long, source: CookingPlanRemoteDataSource, scope: CoroutineScope): CookingPlanCompleteViewModel {
        val app = RuntimeEnvironment.getApplication()
        val replayer = PendingSyncReplayer(queue, source)
        return CookingPlanCompleteViewModel(planId, CookingPlanRepository(source, replayer), source, replayer,
            ProgressOwner(replayer, scope), ImageUploader(RecipeRepository(client.recipeService, HttpClient(app))), NetworkMonitor(app))
    }

    /**
     * Writes a 1024-byte temporary file and returns its path, which is what CookingPlanState
     * takes.
     */
    private fun photo() = File.createTempFile("dish", ".jpg").apply { writeBytes(ByteArray(1024) { it.toByte() }) }.path

    /** Runs the submit coroutine (40 minutes, feeling GREAT) and gives the events the screen received. */
    private suspend fun CoroutineScope.submit(vm: CookingPlanCompleteViewModel, photos: List<String>, events: Int): List<UiEvent> {
        // UNDISPATCHED starts collecting right away, before the upload coroutine runs.
        // take(events) ends the collection after that many events, so await returns.
        val received = async(start = CoroutineStart.UNDISPATCHED) { vm.events.take(events).toList() }
        // Invoking the coroutine object runs the whole submit: uploads, the completion call and
        // any queuing.
        CookingPlanUploadCoroutine(vm, CookingPlanState(remark = "火候正好", photos = photos), 40, "GREAT")()
        return received.await()
    }

    @Test
    fun completesWithItsPhotosAndLeavesTheScreen() = runBlocking {
        val plan = newPlan()
        // A complete success produces exactly one event, the navigation back with the plan's id.
        val event = submit(viewModel(plan.id, plans, this), listOf(photo(), photo()), 1).single()
        assertEquals(plan.id, (event as NavigateBackEvent).value)
        // The screen's collector shows the success toast and hands the plan's id on to leave the screen.
        val opened = mutableListOf<Any?>()
        // The toast listener is started before emit so it catches the message that emit posts.
        val toast = async(start = CoroutineStart.UNDISPATCHED) { MessageBus.messages.first() }
        // The handler is given a function that records its argument, to capture the id that would
        // open the next screen.
        RecordingEventHandler(ContinuationFunction<Any?, Any?> { opened.add(it) }, 0).emit(event)
        assertEquals(listOf("已记录，干得漂亮", plan.id), listOf(toast.await().text, opened.single()))
        val done = CookingPlanRepository(plans, PendingSyncReplayer(queue, plans)).findPlan(plan.id)!!
        // Both photos were uploaded, so the completed plan keeps two photo URLs.
        assertEquals(listOf("COMPLETED", "火候正好", "2"), listOf(done.status, done.feelingNote, done.photoUrls.size.toString()))
    }

    @Test
    fun aFailedUploadStopsThePhotosAndCompletesWithTheOnesBefore() = runBlocking {
        val plan = newPlan()
        // The second path does not exist, so the upload stops there. Only the first photo is sent
        // and the third is never tried. The plan is still completed, and two events follow.
        val events = submit(viewModel(plan.id, plans, this), listOf(photo(), "/no/such/photo.jpg", photo()), 2)
        assertEquals("已保存为无图，24h 内可补拍", (events[0] as ToastEvent).message)
        assertEquals(plan.id, (events[1] as NavigateBackEvent).value)
        // One photo URL, from the single upload that succeeded before the missing file.
        assertEquals(1, CookingPlanRepository(plans, PendingSyncReplayer(queue, plans)).findPlan(plan.id)!!.photoUrls.size)
    }

    @Test
    fun offlineTheCompletionIsQueuedAsPending() = runBlocking {
        val plan = newPlan()
        // The property is set before the ApiClient below is built. Calls through offline fail at
        // the network, which gives the "network unstable" toast.
        System.setProperty(ServerSettings.PROPERTY, "http://127.0.0.1:1")
        val offline = CookingPlanRemoteDataSource(ApiClient(backend.tokenStore, null).retrofit.create(CookingPlanApi::class.java))
        val events = submit(viewModel(plan.id, offline, this), emptyList(), 2)
        assertEquals("网络不稳定，已转为待同步", (events[0] as ToastEvent).message)
        assertEquals(plan.id, (events[1] as NavigateBackEvent).value)
        // single() also checks that exactly one record was queued.
        val pending = queue.loadPending().single()
        assertEquals(listOf("cooking.complete", "PENDING"), listOf(pending.type, pending.status))
        // The queued payload decodes back to the 40 minutes the submit used.
        assertEquals(40, PendingSyncReplayer(queue, offline).decodeRecord(pending.payloadJson)!!.durationMinutes)
    }

    @Test
    fun theFormRejectsADurationOutsideADayAndACustomFeelingWithoutANote() {
        // Plan id 1 is never fetched: both submits stop at validation, as isSubmitting staying
        // false shows.
        val vm = viewModel(1L, plans, CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
        // A day is 24 × 60 = 1440 minutes, so 1441 is one minute too many.
        vm.setDuration("1441")
        vm.submit()
        assertEquals(listOf(true, false), vm.uiState.value.let { listOf(it.durationInvalid, it.isSubmitting) })
        vm.setDuration("90")
        // CUSTOM needs a note. With a valid 90 minutes, only the missing note is flagged.
        vm.selectFeeling("CUSTOM")
        vm.submit()
        assertEquals(listOf(false, true, false), vm.uiState.value.let { listOf(it.durationInvalid, it.feelingNoteMissing, it.isSubmitting) })
    }
}
