package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.CookingPlanRoutes
import top.belvira.eawa.data.dto.CookingPlanFromMenuResponse
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.UserRegistrationRequest

/** Job 15: cancelling an accepted chat menu through CookingPlanDeleter.removeAll, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookingPlanDeleterTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    @Test
    fun cancellingAnAcceptedMenuCancelsItsPlansAndDropsTheMenu() = runBlocking {
        val auth = client.authService.register(UserRegistrationRequest("cook@example.com", "secret-123")).body()!!.data
        LoginResponseHandler(client).save(auth)
        val recipes = listOf("红烧肉", "番茄蛋汤").map { client.recipeService.createRecipe(RecipeRequest(it, "热菜(荤)")).body()!!.data.id }
        backend.routes.filterIsInstance<CookingPlanRoutes>().single().menus["77"] = recipes
        val accepted = (plans.createPlanFromMenu("77", null).data as CookingPlanFromMenuResponse).plans
        val replayer = PendingSyncReplayer(SyncSource(backend.dataStore), plans)
        val chat = ChatViewModel(ConversationSocket(backend.tokenStore, scope), client.retrofit.create(ConversationApi::class.java),
            plans, ProgressOwner(replayer, scope), LibraryProbe { false }, null)
        chat.plans.value = accepted
        chat.groups.value = mapOf("77" to 0)

        CookingPlanDeleter({}, 0, {}, mutableStateOf(false), plans).removeAll(chat, accepted.map { it.id }, "77")
        assertEquals(emptyMap<String, Int>(), chat.groups.value)
        assertEquals(emptyList<Any>(), chat.plans.value)
        val repository = CookingPlanRepository(plans, replayer)
        assertEquals(listOf("CANCELLED", "CANCELLED"), accepted.map { repository.findPlan(it.id)!!.status })
    }
}
