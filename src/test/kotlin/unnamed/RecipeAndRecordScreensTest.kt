package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import top.belvira.eawa.data.dto.RecipeRequest

/**
 * The recipe library (job 5: browse and search, RecipeListComponents.RecipeSearchScreen), its view model from Koin,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipeAndRecordScreensTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val recipes = RecipeRepository(client.recipeService, HttpClient(RuntimeEnvironment.getApplication()))

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /** Waits for condition, running what the view models' coroutines posted to the main looper. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theLibraryListsTheRecipesAndTheSearchNarrowsThem() {
        runBlocking {
            backend.signUp(client, "library@example.com")
            client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)"))
            client.recipeService.createRecipe(RecipeRequest("番茄炒蛋", "热菜(素)"))
        }
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { viewModel { RecipeSearchViewModel(recipes) } })
        }.koin
        compose.setContent {
            KoinContext(koin) {
                RecipeListComponents.RecipeSearchScreen("", null, ContinuationFunction<Any?, Any?> {}, {}, {}, {}, {}, {}, {}, null,
                    ComposerContext.of(currentComposer), 0)
            }
        }
        waitFor { shown("红烧肉") && shown("番茄炒蛋") }
        compose.onNode(hasSetTextAction()).performTextInput("番茄")
        waitFor { !shown("红烧肉") }
        compose.onNodeWithText("番茄炒蛋").assertExists()
    }
}
