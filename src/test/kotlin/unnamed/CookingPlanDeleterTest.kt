/*
 * Covers CookingPlanDeleter against StubBackend in two flows: cancelling every plan of an accepted
 * chat menu, and adding a recipe to today's plan. The first test seeds a ChatViewModel with the
 * accepted plans and the menu's group, then checks that the deleter clears both and that each plan
 * is CANCELLED on the server. The second runs the deleter on the IO scope while the test thread
 * drains the main looper, because the plan is opened there. It then checks the toast, the opened
 * plan id and the sync callback. The scope is cancelled before the backend closes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import android.os.Looper
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.CookingPlanRoutes
import top.belvira.eawa.data.dto.CookingPlanFromMenuResponse
import top.belvira.eawa.data.dto.RecipeRequest

/** Jobs 15 and 16 through CookingPlanDeleter against the stub: cancelling an accepted chat menu, adding a recipe to the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookingPlanDeleterTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    /**
     * SupervisorJob keeps one failed child from cancelling the others. tearDown cancels the scope
     * before closing the backend so no call outlives the server.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    @Test
    fun cancellingAnAcceptedMenuCancelsItsPlansAndDropsTheMenu() = runBlocking {
        val auth = backend.signUp(client, "cook@example.com")
        val recipes = listOf("红烧肉", "番茄蛋汤").map { client.recipeService.createRecipe(RecipeRequest(it, "热菜(荤)")).body()!!.data.id }
        // Registers menu 77 with both recipe ids, so accepting it creates two plans.
        backend.routes.filterIsInstance<CookingPlanRoutes>().single().menus["77"] = recipes
        val accepted = (plans.createPlanFromMenu("77", null).data as CookingPlanFromMenuResponse).plans
        val replayer = PendingSyncReplayer(SyncSource(backend.dataStore), plans)
        val chat = ChatViewModel(ConversationSocket(backend.tokenStore, scope), client.retrofit.create(ConversationApi::class.java),
            plans, ProgressOwner(replayer, scope), LibraryProbe { false }, null)
        // Seeds the chat with the accepted plans and a group for menu 77, the state that removeAll
        // should clear.
        chat.plans.value = accepted
        chat.groups.value = mapOf("77" to 0)

        // removeAll gets the chat, the ids of every plan in the menu and the menu id.
        CookingPlanDeleter({}, 0, {}, mutableStateOf(false), plans).removeAll(chat, accepted.map { it.id }, "77")
        assertEquals(emptyMap<String, Int>(), chat.groups.value)
        assertEquals(emptyList<Any>(), chat.plans.value)
        val repository = CookingPlanRepository(plans, replayer)
        // Every plan of the menu is CANCELLED on the server, not only removed from the chat.
        assertEquals(listOf("CANCELLED", "CANCELLED"), accepted.map { repository.findPlan(it.id)!!.status })
    }

    @Test
    fun addingARecipeToThePlanTellsTheMealAndOpensThePlan() {
        val recipeId = runBlocking {
            backend.signUp(client, "cook@example.com")
            client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
        }
        // The toast listener subscribes at once, before the deleter can post its message.
        val toast = scope.async(start = CoroutineStart.UNDISPATCHED) { MessageBus.messages.first() }
        val opened = mutableListOf<Long>()
        var synced = false
        // The plan is opened on the main thread, so the main looper runs until the deleter is done.
        val adding = scope.async { CookingPlanDeleter({ opened += it }, recipeId, { synced = true }, mutableStateOf(true), plans).deletePlan() }
        // The loop drains the main looper every 10 ms for at most 5 seconds, or until the deleter
        // finishes.
        val deadline = System.currentTimeMillis() + 5000
        while (!adding.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The expected meal label comes from the current hour, the same way the toast's label is
        // chosen.
        val meal = MealType.COMPANION.forHour(LocalDateTime.now().hour).label
        assertEquals("已存入${meal}的烹饪计划", runBlocking { toast.await() }.text)
        // single() also checks that exactly one plan was opened.
        val plan = runBlocking { CookingPlanRepository(plans, PendingSyncReplayer(SyncSource(backend.dataStore), plans)).findPlan(opened.single())!! }
        // The opened plan is PLANNED for the recipe, and the sync function was called.
        assertEquals(listOf("PLANNED", "红烧肉", "true"), listOf(plan.status, plan.recipeNameSnapshot, synced.toString()))
    }
}
