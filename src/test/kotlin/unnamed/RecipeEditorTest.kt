/*
 * Drives the recipe editor through MainActivity's Compose UI, with StubBackend's server behind the
 * ApiClient from the app's Koin container. start() signs up, clears any stored new-recipe draft
 * and waits for home. Each test then opens the editor from home or from a link import, types into
 * fields found by label or hint, and checks the screen and what backend.state stored. One test
 * saves a recipe with bold step text and a picked cover. Another covers the title limit, duplicate
 * tags, the leave dialog and draft restore. The third saves a draft imported from a link.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import androidx.test.core.app.ActivityScenario
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.RecipeRoutes
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity

/** The recipe editor from the app's start against the stand-in server: 手动新建 on home opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class RecipeEditorTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = backend.closeApp()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    /** The text field labelled or hinted [label] (the first one when several are). */
    private fun field(label: String): SemanticsNodeInteraction =
        compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0].performScrollTo()

    /**
     * onNodeWithText needs exactly one match, so a text that shows on several nodes makes the tap
     * fail.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** Signs up and starts the app on home, past the update offer; returns the user's id. */
    private fun start(): Pair<ActivityScenario<MainActivity>, Long> {
        val client = AlignmentCompanion.koinInstance!!.application.koin.get<ApiClient>()
        // The user's id is returned so that tests can read that user's recipes from backend.state.
        val userId = runBlocking { backend.signUp(client, "editor@example.com") }.user.id
        // The app's preference files live as long as the test process: no new recipe's draft of an earlier test.
        runBlocking { AlignmentCompanion.koinInstance!!.application.koin.get<LocalDraftStore>().clearDraft("recipe:new") }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor { shown("稍后再说") }
        compose.onNodeWithText("稍后再说").performClick()
        waitFor { shown("手动新建") }
        return scenario to userId
    }

    private fun openNewEditor() {
        compose.onNodeWithText("手动新建").performClick()
        // Both the title and the name field's label must show before typing starts.
        waitFor { shown("新建菜谱") && shown("菜名") }
    }

    @Test
    fun aNewRecipeWithACoverIsSavedAndShowsOnItsPageAndOnHome() {
        val (scenario, userId) = start()
        scenario.use {
            openNewEditor()
            field("菜名").performTextInput("糖醋排骨")
            tap("热菜(荤)")
            field("添加标签").performTextInput("酸甜")
            tap("添加")
            tap("添加食材")
            field("食材名").performTextInput("排骨")
            field("用量").performTextInput("500g")
            tap("添加步骤")
            tap("添加步骤")
            field("描述这一步").performTextInput("焯水")
            // After the first step gets text, its hint no longer matches, so this input lands in
            // the second step, as the saved first step confirms.
            field("描述这一步").performTextInput("糖醋汁收浓")
            // The first step's first character in bold.
            compose.onAllNodes(hasSetTextAction() and hasText("焯水"))[0].performTextInputSelection(TextRange(0, 1))
            // Several nodes read 加粗, so the first one is tapped explicitly.
            compose.onAllNodesWithText("加粗")[0].performScrollTo().performClick()

            tap("选择封面")
            val picked = Uri.fromFile(File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) })
            // The picker's request is taken from the activity's started-for-result queue and
            // answered with RESULT_OK and the temp file's Uri, as if the user had chosen it.
            scenario.onActivity {
                val request = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            }
            // The upload must finish before saving so the cover's URL is part of the saved recipe.
            waitFor { shown("已上传") }

            compose.onNodeWithText("保存").performClick()
            waitFor { shown("加入烹饪计划") }
            listOf("糖醋排骨", "酸甜", "排骨", "500g", "焯水", "糖醋汁收浓").forEach { compose.onNodeWithText(it).assertExists() }
            val saved = backend.state.recipesOf(userId).single()
            assertEquals("热菜(荤)", saved.category)
            // The bold selection splits the first step into two runs, the first character with b
            // true and the rest plain, and each run keeps its t, b and i keys.
            assertEquals(listOf(mapOf("t" to "焯", "b" to true, "i" to false), mapOf("t" to "水", "b" to false, "i" to false)),
                (saved.fields["steps"] as List<*>).map { (it as Map<*, *>)["text"] }.first())
            // The first uploaded image is expected to be stored as img-1.jpg.
            assertTrue(saved.fields["imageUrl"].toString().endsWith("/images/img-1.jpg"))
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { shown("今天吃什么？") && shown("糖醋排骨") }
        }
    }

    @Test
    fun theTitleAndTagRulesHoldLeavingUnsavedAsksFirstAndTheDraftComesBack() {
        start().first.use {
            openNewEditor()
            // Nothing typed yet: back leaves at once.
            compose.onNodeWithContentDescription("返回").performClick()
            waitFor { shown("手动新建") }
            openNewEditor()
            // Three characters plus 48 make 51, and the field keeps only the first 50, which the
            // counter then shows as 50/50.
            field("菜名").performTextInput("红烧肉" + "好".repeat(48))
            compose.onNodeWithText("红烧肉" + "好".repeat(47)).assertExists()
            compose.onNodeWithText("50/50").assertExists()
            field("添加标签").performTextInput("下饭")
            tap("添加")
            // The same tag added a second time is refused, with the error text asserted next.
            field("添加标签").performTextInput("下饭")
            tap("添加")
            compose.onNodeWithText("该标签已添加").assertExists()

            compose.onNodeWithContentDescription("返回").performClick()
            waitFor { shown("离开此页？") }
            // Cancelling keeps the typed state, as the counter still at 50/50 shows.
            compose.onNodeWithText("取消").performClick()
            compose.onNodeWithText("50/50").assertExists()
            compose.onNodeWithContentDescription("返回").performClick()
            waitFor { shown("离开此页？") }
            compose.onNodeWithText("放弃修改").performClick()
            waitFor { shown("手动新建") }

            openNewEditor()
            // Discarding did not clear the stored draft, so reopening brings back the trimmed
            // title and the tag, with the restore notice shown as a toast.
            waitFor { shown("红烧肉" + "好".repeat(47)) }
            compose.onNodeWithText("下饭").assertExists()
            waitFor { ShadowToast.showedToast("已恢复未保存的草稿") }
        }
    }

    @Test
    fun aRecognisedLinkOpensItsDraftHereAndSavingPublishesIt() {
        val (scenario, userId) = start()
        scenario.use {
            // Without browserOnly, the server can fetch this page itself, so the import succeeds
            // on its first attempt.
            backend.routes.filterIsInstance<RecipeRoutes>().single().pages["braise"] = RecipeRoutes.Page(
                "<html><body><h1>红烧肉</h1><ul><li>五花肉 500g</li></ul><ol><li>焯水切块</li><li>炖一小时</li></ol>" +
                    "<p>${"慢炖出好味道。".repeat(3000)}</p></body></html>")
            compose.onNodeWithText("链接导入").performClick()
            waitFor { shown("菜谱网页链接") }
            // onNode needs a single match, so the link screen must have only one text field.
            compose.onNode(hasSetTextAction()).performTextInput(backend.server.url + "/pages/braise")
            compose.onNodeWithText("导入").performClick()
            // The import opens its draft in the editor with the page's steps already filled in.
            waitFor { shown("编辑菜谱") && shown("焯水切块") }
            tap("热菜(荤)")
            compose.onNodeWithText("保存").performClick()
            waitFor { !shown("编辑菜谱") }
            val recipe = backend.state.recipesOf(userId).single()
            // Saving the imported draft publishes it: the user's one stored recipe keeps the
            // page's name, and its status field reads PUBLISHED.
            assertEquals("红烧肉" to "PUBLISHED", recipe.name to recipe.fields["status"])
        }
    }
}
