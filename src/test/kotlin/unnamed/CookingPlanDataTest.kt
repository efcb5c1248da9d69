/*
 * Checks cooking plans end to end through CookingPlanRemoteDataSource against StubBackend:
 * creation, completion with an uploaded photo, menus, feedback, photo limits and the timer.
 * Completions that fail offline are written into the SyncSource queue the same way the completion
 * screen writes them. PendingSyncReplayer then resends them once the data source can reach the
 * stub: successes leave the queue, and a 4xx leaves its record marked FAILED. Each test signs up
 * its own user, and the backend is closed afterwards.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.CookingPlanRoutes
import top.belvira.eawa.data.ServerSettings
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanFromMenuResponse
import top.belvira.eawa.data.dto.CookingPlanMenuStatusResponse
import top.belvira.eawa.data.dto.CookingPlanRecentCompletedResponse
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.ImageUploadResponse
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.sync.PendingCompletionPayload

/** Cooking plans through CookingPlanRemoteDataSource, the pending-sync queue and its replayer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookingPlanDataTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
    /**
     * The queue lives in the backend's data store, so every replayer built from it sees the same
     * records.
     */
    private val queue = SyncSource(backend.dataStore)

    @After
    fun tearDown() = backend.close()

    /**
     * Signs up and creates one recipe; the client stays signed in for the rest of the test.
     */
    private fun signInWithRecipe(): Long = runBlocking {
        val auth = backend.signUp(client, "cook@example.com")
        client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
    }

    private suspend fun newPlan(recipeId: Long) = plans.createPlan(recipeId).data as CookingPlanResponse

    /**
     * Each request gets a new random client uuid, which also serves as the queue key in enqueue,
     * so two queued completions never share a record.
     */
    private fun completion(minutes: Int, photos: List<String> = emptyList()) =
        CookingPlanCompleteRequest(minutes, "GREAT", null, null, photos, UUID.randomUUID().toString())

    /** What the completion screen queues when the network fails: the request nested in a PendingCompletionPayload. */
    private suspend fun enqueue(plan: CookingPlanResponse, request: CookingPlanCompleteRequest) {
        // The payload wraps the duration, plan id, recipe name snapshot and feeling, plus the
        // whole request as JSON. The !! fails fast if the duration or name is null.
        val payload = Json.encodeToString(PendingCompletionPayloadSerializer,
            PendingCompletionPayload(request.durationMinutes!!, plan.id, plan.recipeNameSnapshot!!, request.feeling, Repository().toJson(request)))
        // The record is queued under the request's client uuid with type cooking.complete and the
        // current time.
        queue.enqueue(request.clientUuid, "cooking.complete", payload, System.currentTimeMillis(), 480)
    }

    @Test
    fun planIsCompletedWithPhotosAndShowsInHistoryAndRecentlyCooked() = runBlocking {
        val recipeId = signInWithRecipe()
        val plan = newPlan(recipeId)
        assertEquals("PLANNED", plan.status)
        val photo = File.createTempFile("dish", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The first value of fileFlow is the upload result, and its objectName is what the
        // completion request carries as a photo.
        val uploaded = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
            .fileFlow(photo) {}.first()!!.data as ImageUploadResponse

        val done = plans.completePlan(plan.id, completion(25, listOf(uploaded.objectName)))
        assertTrue(done.success)
        assertEquals("COMPLETED", (done.data as CookingPlanResponse).status)
        assertEquals(1, (done.data as CookingPlanResponse).photoUrls.size)
        val repository = CookingPlanRepository(plans, PendingSyncReplayer(queue, plans))
        // findPlan reads the plan back from the server, which keeps the 25 minutes sent in the
        // completion.
        assertEquals(25, repository.findPlan(plan.id)!!.durationMinutes)
        // deletePlans asks recent-completed, the recipe detail's "recently cooked" check.
        val recent = plans.deletePlans(listOf(recipeId)).data as CookingPlanRecentCompletedResponse
        assertEquals(1, recent.items.single().times)
        // The completion counts in the home statistics.
        val statistics = StatisticsRepository(client.retrofit.create(EawaApiService::class.java), EawaLocalStore(backend.dataStore)) { 0L }
        // A single completion this week gives a weekCount of 1.
        assertEquals(1, statistics.fetchStatistics()!!.weekCount)
    }

    @Test
    fun queuedCompletionsStayPendingOfflineThenSyncOrFailOnA4xx() = runBlocking {
        val recipeId = signInWithRecipe()
        val kept = newPlan(recipeId)
        val cancelled = newPlan(recipeId)
        // The property is set before the ApiClient below is built, so calls through offline cannot
        // reach the stub.
        System.setProperty(ServerSettings.PROPERTY, "http://127.0.0.1:1")
        val offline = CookingPlanRemoteDataSource(ApiClient(backend.tokenStore, null).retrofit.create(CookingPlanApi::class.java))
        val first = completion(30)
        val attempt = offline.completePlan(kept.id, first)
        assertFalse(attempt.success)
        // A network failure has no HTTP code, unlike a server error; code stays null.
        assertNull(attempt.code)
        enqueue(kept, first)
        enqueue(cancelled, completion(12))
        // replayPending returns how many records were sent. Offline that is 0, and both records
        // stay PENDING.
        assertEquals(0, PendingSyncReplayer(queue, offline).replayPending())
        assertEquals(listOf("PENDING", "PENDING"), queue.loadPending().map { it.status })

        // removePlan cancels the plan (as when an accepted menu is cancelled), so its completion gets a 409.
        assertTrue(plans.removePlan(cancelled.id).success)
        val replayer = PendingSyncReplayer(queue, plans)
        assertTrue(replayer.hasPending())
        // Only the completion of kept succeeds. The cancelled plan's completion is refused, so the
        // count is 1.
        assertEquals(1, replayer.replayPending())
        val left = queue.loadPending().single()
        // The refused record stays in the queue marked FAILED instead of being dropped, so
        // loadPending still returns it.
        assertEquals("FAILED", left.status)
        // decodeRecord recovers the plan id from the stored payload JSON.
        assertEquals(cancelled.id, replayer.decodeRecord(left.payloadJson)!!.planId)
        assertEquals("COMPLETED", CookingPlanRepository(plans, replayer).findPlan(kept.id)!!.status)
        // For a plan whose queued completion failed, findCompletedRecord returns a pair whose
        // first element is that queue record.
        assertEquals(left, CookingPlanRepository(plans, replayer).findCompletedRecord(cancelled.id).let { (it as Pair<*, *>).first })
    }

    @Test
    fun menuPlansAreCreatedOnceCountedAndSkipped() = runBlocking {
        val braised = signInWithRecipe()
        val soup = client.recipeService.createRecipe(RecipeRequest("番茄蛋汤", "汤羹")).body()!!.data.id
        // Registers menu 77 on the stub's cooking-plan routes with the two recipe ids, so it can
        // be accepted.
        backend.routes.filterIsInstance<CookingPlanRoutes>().single().menus["77"] = listOf(braised, soup)
        val accepted = plans.createPlanFromMenu("77", null).data as CookingPlanFromMenuResponse
        assertEquals(2, accepted.plans.size)
        // Accepting the same menu again without the flag creates nothing and lists both recipes as
        // skipped.
        assertEquals(listOf("红烧肉", "番茄蛋汤"), (plans.createPlanFromMenu("77", null).data as CookingPlanFromMenuResponse).skippedNames)

        // fetchPlanDetail skips the plan (the timer screen's other action); fetchPlansByIds reads the menu badges.
        assertEquals("SKIPPED", (plans.fetchPlanDetail(accepted.plans[0].id).data as CookingPlanResponse).status)
        // The second plan is completed while the first stays skipped.
        assertTrue(plans.completePlan(accepted.plans[1].id, completion(15)).success)
        val badge = (plans.fetchPlansByIds(listOf(77L)).data as CookingPlanMenuStatusResponse).items.single()
        // Two plans: one completed, none active. The skipped plan counts as neither.
        assertEquals(Triple(2, 1, 0), Triple(badge.total, badge.completed, badge.active))
        // With true, the skipped recipe gets a new plan. The already completed one is only named
        // in skippedCompletedNames.
        val again = plans.createPlanFromMenu("77", true).data as CookingPlanFromMenuResponse
        assertEquals(listOf("红烧肉"), again.plans.map { it.recipeNameSnapshot })
        assertEquals(listOf("番茄蛋汤"), again.skippedCompletedNames)
    }

    @Test
    fun aRecordGetsFeedbackAndPhotosLaterUpToThree() = runBlocking {
        val plan = newPlan(signInWithRecipe())
        plans.completePlan(plan.id, completion(40))
        val feedback = plans.submitFeedback(plan.id, "OK", "有点咸", "少放酱油").data as CookingPlanResponse
        // Feedback is sent after completion and comes back in the plan's feeling, note and
        // improvement.
        assertEquals(listOf("OK", "有点咸", "少放酱油"), listOf(feedback.feeling, feedback.feelingNote, feedback.improvement))
        val uploader = ImageUploader(RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication())))
        // Four small files with different contents are uploaded up front; uploadPhotos then
        // attaches them to the plan.
        val photos = (1..4).map { n -> uploader.uploadImage(File.createTempFile("dish$n", ".jpg").apply { writeBytes(ByteArray(512) { n.toByte() }) }) }
        assertEquals(1, (plans.uploadPhotos(plan.id, photos.take(1)).data as CookingPlanResponse).photoUrls.size)
        val tooMany = plans.uploadPhotos(plan.id, photos.drop(1))
        // One photo plus three more would be four, over the limit of three, so the server answers
        // 400 with its message.
        assertEquals(400 to "最多 3 张照片", tooMany.code to tooMany.message)
    }

    @Test
    fun aStartedPlanLoadsIntoTheTimerAndIsSkippedFromIt() = runBlocking {
        val recipeId = signInWithRecipe()
        val plan = newPlan(recipeId)
        // Starting the plan makes it ACTIVE, which the timer load requires.
        plans.startPlan(plan.id)
        val replayer = PendingSyncReplayer(queue, plans)
        val repository = CookingPlanRepository(plans, replayer)
        val timer = TimerViewModel(plan.id, plans, repository, ProgressOwner(replayer, this), client.recipeService)
        // With 1 the coroutine loads the plan into statusState and plan. With 0 further down it
        // skips the plan and reports CompletedState.
        CookingPlanStatusCoroutine(timer, 1)()
        val loaded = timer.statusState.value as TimerLoaded
        assertEquals("ACTIVE", loaded.response.status)
        assertEquals(loaded.response, timer.plan.value)

        // The reporter is collected before the skip runs so its single report is caught.
        val report = async(start = CoroutineStart.UNDISPATCHED) { timer.reporter.first() }
        CookingPlanStatusCoroutine(timer, 0)()
        assertEquals(CompletedState, report.await())
        assertEquals("SKIPPED", repository.findPlan(plan.id)!!.status)
        val notStarted = TimerViewModel(newPlan(recipeId).id, plans, repository, ProgressOwner(replayer, this), client.recipeService)
        CookingPlanStatusCoroutine(notStarted, 1)()
        // A plan that was never started does not load into the timer; the state is NotFoundState.
        assertEquals(NotFoundState, notStarted.statusState.value)
    }
}
