package unnamed

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest

/** The cooking records list (route cooking/sessions): a finished plan from the server as its card; a click hands the plan on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookingRecordListTest {
    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @After
    fun tearDown() = backend.close()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFinishedPlanShowsAsACardAndOpensOnClick() {
        val client = backend.apiClient()
        val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
        val plan = runBlocking {
            backend.signUp(client, "records@example.com")
            val recipeId = client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
            val plan = plans.createPlan(recipeId).data as CookingPlanResponse
            plans.completePlan(plan.id, CookingPlanCompleteRequest(40, "GREAT", null, null, emptyList(), UUID.randomUUID().toString()))
            plan
        }
        val viewModel = ItemPickerViewModel(plans)
        var opened: CookingPlanResponse? = null
        val onClick = ContinuationFunction<Any?, Any?> { opened = it as CookingPlanResponse }

        compose.setContent {
            val state by viewModel.uiState.collectAsState()
            LazyColumn {
                val card = ComposerContext.lambda(CookingPlanItemContent(state.plans, state, onClick, 0)) as Function4<Any?, Any?, Any?, Any?, Any?>
                items(state.plans.size) { index -> card.invoke(this, index, currentComposer, 0) }
            }
        }
        viewModel.refresh()

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("红烧肉")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("用时 40 分钟").assertExists()
        compose.onNodeWithTag("cooking_plan_card").performClick()
        assertEquals(plan.id, opened?.id)
    }
}
