/*
 * Drives the app under Robolectric against StubBackend's server and checks what the server stored
 * or what the screen shows. Each test launches MainActivity, dismisses the update offer and opens
 * a settings entry through home's greeting; tearDown's closeApp then stops Koin, resets Coil and
 * shuts the server. The record test first creates a completed cooking plan through the API, edits
 * its feedback and answers the photo picker twice. The statistics test seeds two cooking records
 * in the stub's state before launch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.CookingPlanRoutes
import stubs.StubCookingRecord
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest

/**
 * A cooking record's feedback edited and a photo added later and the cooking statistics, from the app's start against the
 * stand-in server, each opened from settings (home's greeting) the way a user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class RecordAndStatisticsTest {
    /**
     * Created per test instance, so each test gets its own server, state and preferences file.
     */
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, not a stored value: it reads the current Koin instance on each use, and closeApp
     * clears that instance after every test.
     */
    private val koin get() = AlignmentCompanion.koinInstance!!.application.koin
    private val client by lazy { koin.get<ApiClient>() }
    private val userId by lazy { runBlocking { backend.signUp(client, "cook@example.com").user.id } }

    @After
    fun tearDown() = backend.closeApp()

    /** Waits for [text], running what the app's coroutines posted to the main looper meanwhile. */
    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String) {
        waitFor(text)
        // onNodeWithText needs exactly one exact match, while waitFor also accepts a substring.
        compose.onNodeWithText(text).performClick()
    }

    /** Starts the app, closes the update offer and opens settings' [entry]. */
    private fun openFromSettings(entry: String): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        tap("稍后再说")
        // The greeting holds ，cook among other text, so it is found by substring; clicking it
        // opens settings.
        waitFor("，cook")
        compose.onNodeWithText("，cook", substring = true).performClick()
        tap(entry)
        return scenario
    }

    /**
     * Finds the one CookingPlanRoutes among the stub's routes and returns the JSON it keeps for
     * planId. single() throws unless there is exactly one such route, and !! throws for an unknown
     * plan.
     */
    private fun saved(planId: Long) = backend.routes.filterIsInstance<CookingPlanRoutes>().single().plans[planId]!!.json

    @Test
    fun aRecordsEditedFeedbackIsSavedAndAPhotoAddedLater() {
        val plans = CookingPlanRemoteDataSource(koin.get<CookingPlanApi>())
        val planId = runBlocking {
            // Reading the lazy userId registers the user before the recipe and plan are created
            // through the same client.
            userId
            val recipeId = client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)")).body()!!.data.id
            val planId = (plans.createPlan(recipeId).data as CookingPlanResponse).id
            // The plan is completed with feeling GREAT, which the edit below must replace with
            // GOOD.
            plans.completePlan(planId, CookingPlanCompleteRequest(40, "GREAT", null, null, emptyList(), UUID.randomUUID().toString()))
            planId
        }
        openFromSettings("烹饪记录").use {
            compose.waitUntil(30_000) { compose.onAllNodesWithTag("cooking_plan_card").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithTag("cooking_plan_card")[0].performClick()
            tap("编辑感受/改进措施")
            compose.onNodeWithText("不错").performClick()
            compose.onNodeWithText("下次可以改进什么…").performTextInput("少放点糖")
            compose.onNodeWithText("保存").performClick()
            // The editor has closed once no 保存 node remains, so the save is done before the photo
            // step starts.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("保存").fetchSemanticsNodes().isEmpty() }
            // 补拍照片: a photo that can't be read is skipped; the picked photo is uploaded and added to the record.
            fun pick(photo: File) {
                compose.waitUntil(30_000) { compose.onAllNodesWithText("补拍照片").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("补拍照片").performScrollTo().performClick()
                // Tapping 补拍照片 started a picker for a result; answering it with RESULT_OK and the
                // file's URI plays the user's pick.
                it.onActivity { activity ->
                    val request = shadowOf(activity).nextStartedActivityForResult
                    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                }
            }
            // The file is created and then deleted, so the URI names a file that does not exist:
            // the unreadable case.
            pick(File.createTempFile("gone", ".jpg").apply { delete() })
            pick(File.createTempFile("dish", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
            // Exactly one URL means the missing file added nothing and the three-byte file was
            // uploaded.
            compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); saved(planId)["photoUrls"].asJsonArray.size() == 1 }
        }
        // Checked after the scenario is closed: tapping 不错 is stored as GOOD in place of GREAT,
        // together with the typed improvement.
        assertEquals(listOf("GOOD", "少放点糖"), listOf(saved(planId)["feeling"].asString, saved(planId)["improvement"].asString))
    }

    @Test
    fun theStatisticsShowTheServersNumbers() {
        // Both records use recipe 1, and the second has a 20-minute duration.
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now()))
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now(), durationMinutes = 20))
        openFromSettings("烹饪统计").use {
            // Two records give 2 次 and 2 餐, and the shared recipe ranks first as 1. 番茄炒蛋.
            waitFor("2 次")
            compose.onNodeWithText("1. 番茄炒蛋").assertExists()
            compose.onNodeWithText("2 餐").assertExists()
            compose.onNodeWithText("近 30 天").assertExists()
        }
    }
}
