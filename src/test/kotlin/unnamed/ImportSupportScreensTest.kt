package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.RecipeRoutes

/**
 * The register form (job 2) and the link import (job 7) as ImportSupport draws them, their view models from Koin,
 * against the stand-in server; the statistics overview's stacked bar chart (job 21).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImportSupportScreensTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
        backend.close()
    }

    /** Waits for condition, running what the view models' coroutines posted to the main looper. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitForText(text: String) = waitFor {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun registeringThroughTheFormStoresTheTokensAndLeavesWithOnRegistered() {
        var registered = false
        val koin = startKoin { modules(module { viewModel { RegisterViewModel(client.authService, client) } }) }.koin
        compose.setContent {
            KoinContext(koin) { ImportSupport.RegisterScreen({ registered = true }, {}, null, ComposerContext.of(currentComposer), 0) }
        }
        compose.onNodeWithTag("auth_email").performTextInput("screen@example.com")
        compose.onNodeWithTag("auth_password").performTextInput("secret-123")
        compose.onNodeWithTag("auth_submit").performClick()
        waitFor { registered }
        assertNotNull(runBlocking { backend.tokenStore.getAccessToken() })
    }

    /** Signs a user in, puts the link import's view model in Koin and shows the screen; onOpenDraft gets draft ids. */
    private fun showLinkImport(onOpenDraft: (Any?) -> Unit) {
        runBlocking { backend.signUp(client, "link@example.com") }
        val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
        val manager = RecipeImportManager(repository, scope, ImportListNotifier(), RecipeImportNotifier(repository))
        val koin = startKoin { modules(module { viewModel { InputViewModel(client.recipeService, manager) } }) }.koin
        compose.setContent {
            KoinContext(koin) {
                ImportSupport.LinkImportScreen({}, ContinuationFunction<Any?, Any?> { onOpenDraft(it) }, null, ComposerContext.of(currentComposer), 0)
            }
        }
    }

    private fun submitLink(link: String) {
        compose.onNodeWithText("粘贴菜谱链接").performTextInput(link)
        compose.onNodeWithText("导入").performClick()
    }

    @Test
    fun aRecipePageLinkIsImportedAndItsDraftOpened() {
        val pages = backend.routes.filterIsInstance<RecipeRoutes>().single().pages
        pages["soup"] = RecipeRoutes.Page("<html><body><h1>番茄蛋汤</h1><ul><li>番茄 2个</li></ul><ol><li>煮开</li></ol></body></html>")
        var opened: Any? = null
        showLinkImport { opened = it }
        submitLink("${backend.server.url}/pages/soup")
        waitFor { opened != null }
        assertEquals("番茄蛋汤", backend.state.recipe((opened as Number).toLong())!!.name)
    }

    @Test
    fun aPageWithoutARecipeShowsTheErrorCard() {
        val pages = backend.routes.filterIsInstance<RecipeRoutes>().single().pages
        // Over 20,000 characters, so the retry reads the page as fetched instead of loading it in a WebView.
        pages["empty"] = RecipeRoutes.Page("<html><body><p>${"今天不做饭。".repeat(4000)}</p></body></html>")
        showLinkImport {}
        submitLink("${backend.server.url}/pages/empty")
        waitForText("没识别出菜谱内容")
        compose.onNodeWithText("换一个菜谱网页再试试").assertExists()
    }

    @Test
    fun theStackedBarChartReadsOutItsSegmentsAndListsOneLegendRowEach() {
        compose.setContent {
            ImportSupport.StackedBarChart(arrayListOf(LegendEntry(3, "自己做"), LegendEntry(1, "外卖")), false, "来源分布", "类",
                ComposerContext.of(currentComposer), 0)
        }
        compose.onNodeWithContentDescription("来源分布，共 2 类；自己做 3 餐；外卖 1 餐").assertExists()
        compose.onAllNodesWithTag("chart_stacked_legend_row").assertCountEquals(2)
    }
}
