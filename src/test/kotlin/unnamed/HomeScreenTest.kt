package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubCookingRecord
import stubs.StubRecipe

/** Home screen (job 4) through HomeScreenKt.RecommendScreen, its view model from Koin, fed by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Signs 小林 in with one cooking today and the given published recipes, starts Koin with the home view model on
     * the stand-in server and shows the home screen.
     */
    private fun showHome(recipes: List<String>, onImport: (Any?) -> Unit = {}) {
        val client = backend.apiClient()
        val userId = runBlocking {
            val auth = backend.signUp(client, "home@example.com")
            backend.tokenStore.saveUser(auth.user.id, auth.user.username, auth.user.email)
            auth.user.id
        }
        backend.state.user(userId)!!.displayName = "小林"
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now()))
        for (name in recipes) {
            val fields = mutableMapOf<String, Any?>("status" to "PUBLISHED", "cookedCount" to 2, "updatedAt" to Instant.now().toString())
            backend.state.addRecipe(StubRecipe(backend.state.nextId(), userId, name, fields = fields))
        }
        val users = UserRepositoryImpl(client.userService, backend.dataStore, SessionStore(backend.tokenStore))
        val statistics = StatisticsRepository(client.retrofit.create(EawaApiService::class.java), EawaLocalStore(backend.dataStore)) { userId }
        val koin = startKoin { modules(module { viewModel { HomeViewModel(users, statistics, client.recipeService) } }) }.koin
        compose.setContent {
            KoinContext(koin) {
                HomeScreenKt.RecommendScreen({}, {}, {}, { kind: Any? -> onImport(kind) }, {}, {}, null, currentComposer, 0)
            }
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeWithoutRecipesShowsTheEmptyText() {
        showHome(emptyList())
        waitForText("还没下过厨，做第一道菜吧")
        compose.onNodeWithText("去导入").assertExists()
    }
}
