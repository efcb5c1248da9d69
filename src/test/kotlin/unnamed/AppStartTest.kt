/*
 * Starts EawaApplication under Robolectric and works through its Koin graph. It signs up on
 * StubBackend, creates a recipe and a cooking plan, then queues a completion for that plan in the
 * SyncSource backed by the "local" DataStore. Toggling NetworkMonitor's connection state from
 * false to true through its network callback should drain the queue; the test waits for that and
 * checks the plan's status. It then resolves a list of view models from the module, some with a
 * plan id parameter; any failure to build one throws.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.sync.PendingCompletionPayload

/** The app's start (EawaApplication): Koin with the app's module, and the offline queue replayed when the network returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class)
class AppStartTest {
    private val backend = StubBackend()

    @After
    fun tearDown() = backend.closeApp()

    @Test
    fun theAppResolvesItsViewModelsAndReplaysAQueuedCompletionWhenTheNetworkReturns() = runBlocking {
        val koin = AlignmentCompanion.koinInstance!!.application.koin
        val client = koin.get<ApiClient>()
        backend.signUp(client, "start@example.com")
        val recipeId = client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
        val plans = koin.get<CookingPlanRemoteDataSource>()
        // createPlan's data is cast to CookingPlanResponse to read the new plan's id.
        val plan = plans.createPlan(recipeId).data as CookingPlanResponse
        // A completion the completion screen queued while offline.
        val request = CookingPlanCompleteRequest(25, "GREAT", null, null, emptyList(), UUID.randomUUID().toString())
        val queue = SyncSource(koin.get<DataStore<Preferences>>(named("local")))
        // The entry is keyed by the request's clientUuid and tagged "cooking.complete"; its
        // payload is a serialized PendingCompletionPayload that wraps the request's own JSON.
        queue.enqueue(request.clientUuid, "cooking.complete", Json.encodeToString(PendingCompletionPayloadSerializer,
            PendingCompletionPayload(25, plan.id, "红烧肉", "GREAT", Repository().toJson(request))), System.currentTimeMillis(), 480)

        val monitor = koin.get<NetworkMonitor>()
        withTimeout(10_000) {
            // Waits for a collector on connectionState, so the change below has a subscriber to
            // see it.
            while (monitor.connectionState.subscriptionCount.value == 0) delay(20)
            // Going offline first makes the later onAvailable a real false-to-true change, since a
            // StateFlow does not re-emit an equal value.
            monitor.connectionState.value = false
            delay(100)
            monitor.networkCallback.onAvailable(ShadowNetwork.newInstance(1))
            // The 10-second timeout bounds both polling loops; the queue counts as replayed once
            // it is empty.
            while (queue.loadPending().isNotEmpty()) delay(50)
        }
        assertTrue(monitor.connectionState.value)
        assertEquals("COMPLETED", koin.get<CookingPlanRepository>().findPlan(plan.id)!!.status)

        // Every screen's view model can be built from the module (those of one plan take its id).
        listOf(RegisterViewModel::class, SearchViewModel::class, HomeViewModel::class, RecipeSearchViewModel::class,
            RecipeDetailViewModel::class, InputViewModel::class, StatsViewModelHelper::class, ChatViewModel::class,
            ItemPickerViewModel::class, CookingViewModel::class, OptionViewModel::class, ProfileViewModel::class,
            NicknameViewModel::class, PreferencesViewModel::class, ChatState::class).forEach { koin.get<Any>(it) }
        listOf(CatalogViewModel::class, TimerViewModel::class, CookingPlanCompleteViewModel::class,
            Stopper::class).forEach { koin.get<Any>(it) { parametersOf(1L) } }
    }
}
