/*
 * Drives two ImportSupport composables under Robolectric. The link import screen gets an
 * InputViewModel from a Koin context that is started inside the test, and the stacked bar chart
 * gets fixed legend entries. The link test serves a page through the backend's RecipeRoutes, types
 * its URL and waits for the failure text, idling the main looper on every poll. After each test,
 * Koin is stopped, then the IO scope is cancelled, then the backend is closed.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * The link import's error card as ImportSupport draws it, its view model from Koin, against the stand-in
 * server; the statistics overview's stacked bar chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImportSupportScreensTest {
    private val compose = createComposeRule()

    /**
     * The ComposeHostActivity rule is the outer rule, so it is set up before the compose rule and
     * torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val client = backend.apiClient()
    /**
     * With a SupervisorJob, a failing import coroutine does not cancel its siblings. tearDown
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        // Koin's startKoin refuses to start a second global context while one is running, so the
        // context from showLinkImport must be stopped before the next test.
        stopKoin()
        scope.cancel()
        backend.close()
    }

    /** Waits for condition, running what the view models' coroutines posted to the main looper. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Work posted to the main looper only runs when the looper is idled, so each check runs it
        // first. waitUntil fails after 10 seconds.
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitForText(text: String) = waitFor {
        // With a substring match, the text also counts when it is part of a longer label.
        // fetchSemanticsNodes returns an empty list when nothing matches instead of failing.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs a user in, puts the link import's view model in Koin and shows the screen. */
    private fun showLinkImport() {
        // The sign-up must finish before the screen exists, so that its first request comes after
        // it.
        runBlocking { backend.signUp(client, "link@example.com") }
        val repository = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))
        val manager = RecipeImportManager(repository, scope, ImportListNotifier(), RecipeImportNotifier(repository))
        // The module supplies the view model that the screen resolves inside the KoinContext
        // below.
        val koin = startKoin { modules(module { viewModel { InputViewModel(client.recipeService, manager) } }) }.koin
        compose.setContent {
            KoinContext(koin) {
                // Both callbacks do nothing; the test only reads what the screen draws.
                ImportSupport.LinkImportScreen({}, ContinuationFunction<Any?, Any?> {}, null, ComposerContext.of(currentComposer), 0)
            }
        }
    }

    private fun submitLink(link: String) {
        // Finds the field by its placeholder text.
        compose.onNodeWithText("粘贴菜谱链接").performTextInput(link)
        compose.onNodeWithText("导入").performClick()
    }

    @Test
    fun aPageWithoutARecipeShowsTheErrorCard() {
        // single() fails unless the backend has exactly one RecipeRoutes.
        val pages = backend.routes.filterIsInstance<RecipeRoutes>().single().pages
        // Over 20,000 characters, so the retry reads the page as fetched instead of loading it in a WebView.
        pages["empty"] = RecipeRoutes.Page("<html><body><p>${"今天不做饭。".repeat(4000)}</p></body></html>")
        showLinkImport()
        // The URL points at the backend's own server, so the import fetches the page registered
        // above.
        submitLink("${backend.server.url}/pages/empty")
        waitForText("没识别出菜谱内容")
        compose.onNodeWithText("换一个菜谱网页再试试").assertExists()
    }

    @Test
    fun theStackedBarChartReadsOutItsSegmentsAndListsOneLegendRowEach() {
        compose.setContent {
            // With two entries, the description reads "共 2 类", then each label with its value and
            // "餐": 3 for the first entry and 1 for the second.
            ImportSupport.StackedBarChart(arrayListOf(LegendEntry(3, "自己做"), LegendEntry(1, "外卖")), false, "来源分布", "类",
                ComposerContext.of(currentComposer), 0)
        }
        compose.onNodeWithContentDescription("来源分布，共 2 类；自己做 3 餐；外卖 1 餐").assertExists()
        // There must be one legend row for each entry, and no more.
        compose.onAllNodesWithTag("chart_stacked_legend_row").assertCountEquals(2)
    }
}
