/*
 * Launches MainActivity with the app's own Koin setup pointed at StubBackend's server, then drives
 * the recipe detail through the Compose UI. startWith signs up through the app's ApiClient and
 * creates the given recipes. It then dismisses the first dialog and waits until the first recipe
 * shows on home. Each test taps into a detail and checks the screen, and also the data the server
 * holds. Every wait runs the main looper before each check, because the app's UI work only
 * advances when that looper runs.
 */
package unnamed

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.dto.Ingredient
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.StepNode
import top.belvira.eawa.data.dto.TextRun
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** The recipe detail (its page, favourite and cooking steps, and adding it to the plan) from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class RecipeDetailTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    /**
     * Matching is by substring, so a label counts as shown even when it is part of a longer text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each attempt first runs the main looper's pending tasks and then tests condition, and
     * waitUntil keeps retrying for up to 30 seconds.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    /** Signs up, adds the recipes on the server and starts the app on home (past the update offer). */
    private fun startWith(vararg recipes: RecipeRequest): ActivityScenario<MainActivity> {
        // The client comes from the running app's Koin container, so sign-up and recipe creation
        // use the same ApiClient instance the app is given.
        val client = AlignmentCompanion.koinInstance!!.application.koin.get<ApiClient>()
        runBlocking {
            backend.signUp(client, "detail@example.com")
            recipes.forEach { client.recipeService.createRecipe(it) }
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor { shown("稍后再说") }
        compose.onNodeWithText("稍后再说").performClick()
        // Waiting for the first recipe's name ensures home has loaded the server's list before a
        // test taps into it.
        waitFor { shown(recipes.first().name) }
        return scenario
    }

    private fun plans() = AlignmentCompanion.koinInstance!!.application.koin.get<CookingPlanRemoteDataSource>()

    @Test
    fun aRecipeFromHomeShowsItsDetailAndItsFavouriteIsInTheLibrarysFavourites() {
        startWith(
            RecipeRequest("红烧肉", "热菜(荤)", 60, listOf(Ingredient("五花肉", "500g")),
                listOf(StepNode(listOf(TextRun("小火", b = true), TextRun("炖一小时")))), tags = listOf("下饭")),
            RecipeRequest("番茄炒蛋", "热菜(素)"),
        ).use {
            compose.onNodeWithText("红烧肉").performClick()
            waitFor { shown("五花肉") }
            // Category and duration share one line, and the step's two text runs, one bold, must
            // render as a single string.
            listOf("热菜(荤) · 60 分钟", "下饭", "500g", "小火炖一小时").forEach { compose.onNodeWithText(it).assertExists() }
            compose.onNodeWithContentDescription("喜爱").performClick()
            waitFor { compose.onAllNodes(hasContentDescription("取消喜爱")).fetchSemanticsNodes().isNotEmpty() }
            val client = AlignmentCompanion.koinInstance!!.application.koin.get<ApiClient>()
            // Favourites are read straight from the server, so the tap must have reached it and
            // not only changed the icon.
            val favourites = runBlocking { client.recipeService.listRecipes(0, 20, null, null, null, true) }.body()!!.data
            assertEquals(listOf("红烧肉"), favourites.map { it.name })
        }
    }

    @Test
    fun addingTheRecipeToThePlanTellsTheMealAndOpensThePlan() {
        startWith(RecipeRequest("清蒸鱼", "热菜(荤)")).use {
            compose.onNodeWithText("清蒸鱼").performClick()
            waitFor { shown("加入烹饪计划") }
            compose.onNodeWithText("加入烹饪计划").performClick()
            // The new plan opens on its page.
            waitFor { shown("开始烹饪") && shown("清蒸鱼") }
            // The expected meal label is derived from the current hour, so it matches whatever
            // PlanSlot.forHour gives at the moment the test runs.
            val meal = PlanSlot.forHour(LocalDateTime.now().hour).label
            waitFor { ShadowToast.showedToast("已存入${meal}的烹饪计划") }
            // single() fails unless exactly one plan exists after the one tap.
            val plan = runBlocking { plans().fetch() }.data!!.plans.single()
            assertEquals("清蒸鱼", plan.recipeNameSnapshot)
        }
    }

    @Test
    fun deletingARecipeAsksFirstThenGoesBackWithoutIt() {
        startWith(RecipeRequest("红烧肉", "热菜(荤)"), RecipeRequest("凉拌黄瓜", "凉菜")).use {
            compose.onNodeWithText("凉拌黄瓜").performClick()
            waitFor { shown("凉菜") }
            compose.onNodeWithContentDescription("删除").performClick()
            // Cancelling the confirmation must leave the recipe's page open.
            compose.onNodeWithText("取消").performClick()
            compose.onNodeWithText("凉拌黄瓜").assertExists()
            compose.onNodeWithContentDescription("删除").performClick()
            compose.onNodeWithText("相关烹饪记录会保留").assertExists()
            compose.onNodeWithText("删除").performClick()
            waitFor { shown("今天吃什么？") && !shown("凉拌黄瓜") }
            assertTrue(ShadowToast.showedToast("已删除，相关烹饪记录保留"))
            // A recipe deleted elsewhere meanwhile opens as not found.
            backend.state.recipesOf(backend.state.userByEmail("detail@example.com")!!.id).single().let { backend.state.removeRecipe(it.id) }
            compose.onNodeWithText("红烧肉").performClick()
            waitFor { shown("菜谱不存在或已被删除") }
            compose.onNodeWithText("返回").performClick()
            waitFor { shown("今天吃什么？") }
        }
    }
}
