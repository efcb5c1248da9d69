package unnamed

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.settleDialogs
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.dto.RecipeRequest

/**
 * The recipe library (browse, search and favourites, opened from the shell's bottom bar, its import menu) and
 * avoided ingredients, each from the app's start (MainActivity with EawaApplication) against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class LibraryAndAvoidanceTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = AlignmentCompanion.koinInstance!!.application.koin

    @After
    fun tearDown() = backend.closeApp()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [condition], running what the app's coroutines posted to the main looper meanwhile. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun tap(text: String) {
        waitUntil { shown(text) }
        compose.onNodeWithText(text, substring = true).performClick()
    }

    /**
     * The node matching [matcher] in the shown dialog, once the dialog's window has settled. Robolectric's windows never
     * draw, so a change that only re-places a dialog's content outside a frame (the add dialog's text field when its
     * window is laid out again) would stay pending and the test would never see the app idle: the dialog is laid out
     * until its window leaves nothing pending for three frames (settleDialogs, as the host does after each step).
     */
    private fun inDialog(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        settleDialogs(compose)
        return compose.onNode(matcher)
    }

    /** Signs cook@example.com up on the stub with [recipes], starts the app and dismisses the update offer. */
    private fun start(vararg recipes: RecipeRequest): ActivityScenario<MainActivity> {
        runBlocking {
            backend.signUp(koin.get(), "cook@example.com")
            recipes.forEach { koin.get<ApiClient>().recipeService.createRecipe(it) }
        }
        return ActivityScenario.launch(MainActivity::class.java).also { tap("稍后再说") }
    }

    @Test
    fun theLibraryOpenedFromTheBottomBarListsTheRecipesAndTheSearchAndFavouritesNarrowThem() {
        start(RecipeRequest("红烧肉", "热菜(荤)"), RecipeRequest("番茄炒蛋", "热菜(素)")).use {
            backend.state.recipesOf(backend.state.userByEmail("cook@example.com")!!.id).first { it.name == "红烧肉" }.fields["favorite"] = true
            // Home's bar opens the library, which lists both and shows no bar (its corner is its import button's).
            waitUntil { shown("红烧肉") }
            compose.onNodeWithText("食谱库").performClick()
            waitUntil { shown("红烧肉") && shown("番茄炒蛋") && !shown("统计") }
            // Its import button opens the import menu; 手动新建 from it opens the editor.
            compose.onNodeWithContentDescription("展开导入菜单").performClick()
            tap("手动新建")
            waitUntil { shown("新建菜谱") }
            Espresso.pressBackUnconditionally()
            // 喜爱 keeps the favourite, the search narrows the rest.
            tap("喜爱")
            waitUntil { shown("红烧肉") && !shown("番茄炒蛋") }
            tap("喜爱")
            compose.onNode(hasSetTextAction()).performTextInput("番茄")
            // While the search runs the list may be empty for a moment: wait for its answer.
            waitUntil { !shown("红烧肉") && shown("番茄炒蛋") }
            // Back leaves the library for home, whose bar opens the statistics.
            Espresso.pressBackUnconditionally()
            tap("统计")
            waitUntil { shown("累计烹饪") }
        }
    }

    @Test
    fun anAvoidedIngredientIsAddedFromSettingsAndAnEmptyOneIsRefused() {
        start().use {
            tap("，cook")
            tap("回避食材")
            waitUntil { compose.onAllNodes(hasTestTag("avoidance_empty_block")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("avoidance_add_entry").performClick()
            inDialog(hasTestTag("avoidance_add_confirm")).performClick()
            inDialog(hasText("请输入关键词")).assertExists()
            inDialog(hasTestTag("avoidance_add_input")).performTextInput(" 花生 ")
            inDialog(hasTestTag("avoidance_add_confirm")).performClick()
            // The dialog closes once the server confirmed the add; the trimmed keyword is then a row of the list.
            waitUntil { compose.onAllNodes(hasTestTag("avoidance_add_input")).fetchSemanticsNodes().isEmpty() }
            waitUntil { compose.onAllNodes(hasTestTag("avoidance_row_花生")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
