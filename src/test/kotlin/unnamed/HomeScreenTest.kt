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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubCookingRecord
import top.belvira.eawa.data.dto.UserRegistrationRequest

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

    /** Signs a user in, starts Koin with the home view model on the stand-in server and shows the home screen. */
    private fun showHome(onImport: (Any?) -> Unit = {}): Long {
        val client = backend.apiClient()
        val userId = runBlocking {
            val auth = client.authService.register(UserRegistrationRequest("home@example.com", "secret-123")).body()!!.data
            LoginResponseHandler(client).save(auth)
            backend.tokenStore.saveUser(auth.user.id, auth.user.username, auth.user.email)
            auth.user.id
        }
        backend.state.user(userId)!!.displayName = "小林"
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now()))
        val users = UserRepositoryImpl(client.userService, backend.dataStore, SessionStore(backend.tokenStore))
        val statistics = StatisticsRepository(client.retrofit.create(EawaApiService::class.java), EawaLocalStore(backend.dataStore)) { userId }
        startKoin { modules(module { viewModel { HomeViewModel(users, statistics, client.recipeService) } }) }
        compose.setContent {
            HomeScreenKt.RecommendScreen({}, {}, {}, { kind: Any? -> onImport(kind) }, {}, {}, null, currentComposer, 0)
        }
        return userId
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeGreetsTheUserShowsTheWeekAndAnImportOptionReachesItsCallback() {
        var imported: Any? = null
        showHome { imported = it }
        waitForText("，小林")
        waitForText("本周烹饪")
        compose.onNodeWithText("连续打卡").assertExists()
        compose.onAllNodes(hasText("1")).fetchSemanticsNodes().let { assertEquals(2, it.size) }
        compose.onNodeWithText("链接导入").performClick()
        assertEquals("link", imported)
    }
}
