package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.util.UUID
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest

/**
 * A cooking record's detail (job 19: its feedback edited, CookingRecordUiKt.recordDetailScreen), its view model from
 * Koin, against the stand-in server.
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
    fun editedFeedbackIsSavedAndTheDialogCloses() {
        val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
        val plan = runBlocking {
            backend.signUp(client, "record@example.com")
            val recipeId = client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
            val planId = (plans.createPlan(recipeId).data as CookingPlanResponse).id
            plans.completePlan(planId, CookingPlanCompleteRequest(40, "GREAT", null, null, emptyList(), UUID.randomUUID().toString()))
            planId
        }
        val repository = CookingPlanRepository(plans, PendingSyncReplayer(SyncSource(backend.dataStore), plans))
        val koin = startKoin { modules(module { viewModel { params -> Stopper(params.get(), repository, ImageUploader(recipes)) } }) }.koin
        compose.setContent {
            KoinContext(koin) { CookingRecordUiKt.recordDetailScreen(plan, {}, null, ComposerContext.of(currentComposer), 0) }
        }
        waitFor { shown("编辑感受/改进措施") }
        compose.onNodeWithText("编辑感受/改进措施").performClick()
        compose.onNodeWithText("不错").performClick()
        compose.onNodeWithText("下次可以改进什么…").performTextInput("少放点糖")
        compose.onNodeWithText("保存").performClick()
        waitFor { !shown("保存") }
        val saved = runBlocking { repository.findPlan(plan) }!!
        assertEquals(listOf("GOOD", "少放点糖"), listOf(saved.feeling, saved.improvement))
    }
}
