package unnamed

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import java.util.UUID
import org.junit.Assert.assertTrue
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanPageResponse
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.CookingPlanRoutes
import stubs.DeviceNetwork
import top.belvira.eawa.EawaApplication
import top.belvira.eawa.MainActivity
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.StepNode

/**
 * The cooking screens from the app's start (MainActivity with EawaApplication) against the stand-in server, on a
 * device that is online: a recipe from home added to the plan, then started; a plan made on the server and opened
 * deep on a cooking route (the nav controller's own deep link over home), then cooked, completed and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EawaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class CookingScreensTest {
    private val backend = StubBackend()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = AlignmentCompanion.koinInstance!!.application.koin
    private val plans by lazy { CookingPlanRemoteDataSource(koin.get<CookingPlanApi>()) }

    @After
    fun tearDown() = backend.closeApp()

    private val client by lazy { koin.get<ApiClient>().also { runBlocking { backend.signUp(it, "cook@example.com") } } }

    /** A plan of the signed-up user for a new recipe of theirs (two steps). */
    private fun newPlan(recipe: String = "红烧肉"): CookingPlanResponse = runBlocking {
        val steps = listOf(StepNode.of("五花肉切块焯水"), StepNode.of("加糖色小火炖一小时"))
        val recipeId = client.recipeService.createRecipe(RecipeRequest(recipe, "热菜(荤)", steps = steps)).body()!!.data.id
        plans.createPlan(recipeId).data as CookingPlanResponse
    }

    /**
     * Starts the app on home, or deep on [route] over it (the nav controller's own deep-link extras: the ids of the
     * graph's root and of the route's destination, as a graph built the app's way numbers them, and the route's
     * [arguments]), then closes the update offer.
     */
    private fun open(route: String? = null, arguments: Bundle? = null): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, MainActivity::class.java)
        if (route != null) {
            val graph = Navigator(context).createGraph(startDestination = "home") {
                composable("home") {}
                composable(route) {}
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(graph.id, graph.findNode(route)!!.id))
                .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, arguments)
        }
        val scenario = ActivityScenario.launch<MainActivity>(intent)
        waitFor("稍后再说")
        compose.onNodeWithText("稍后再说").performClick()
        return scenario
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [condition], running what the app's coroutines posted to the main looper meanwhile. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitFor(text: String) = until { shown(text) }

    /** [plan] started on the stub [minutes] ago. */
    private fun started(plan: CookingPlanResponse, minutes: Long) = runBlocking {
        plans.startPlan(plan.id)
        val stored = backend.routes.filterIsInstance<CookingPlanRoutes>().single().plans[plan.id]!!
        stored.json.addProperty("startedAt", Instant.now().minusSeconds(minutes * 60).toString())
    }

    /** The timer's text (minutes and seconds since the start, 5 minutes and more here). */
    private fun elapsedText() = compose.onNode(hasText("05:", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text].single().text

    /** [plan] completed on the stub (40 minutes, 不错). */
    private fun finished(plan: CookingPlanResponse) = runBlocking {
        plans.completePlan(plan.id, CookingPlanCompleteRequest(40, "GOOD", null, null, emptyList(), UUID.randomUUID().toString()))
    }

    private val device by lazy { DeviceNetwork(ApplicationProvider.getApplicationContext(), backend.server) }

    /**
     * The device's network (with internet) coming up or going away, as the platform tells the app's callbacks; the
     * stand-in server goes and comes with it.
     */
    private fun network(online: Boolean) = device.set(online)

    @Before
    fun online() = network(true)

    /** The plan as the stub keeps it. */
    private fun stored(planId: Long) = runBlocking { CookingPlanRepository(plans, koin.get()).findPlan(planId)!! }

    @Test
    fun aRecipeAddedToThePlanShowsItsMealAndStatusAndStartsCooking() {
        runBlocking { client.recipeService.createRecipe(RecipeRequest("红烧肉", "热菜(荤)", steps = listOf(StepNode.of("五花肉切块焯水")))) }
        open().use {
            waitFor("红烧肉")
            compose.onNodeWithText("红烧肉").performClick()
            waitFor("加入烹饪计划")
            compose.onNodeWithText("加入烹饪计划").performClick()
            waitFor("状态：待开始")
            compose.onNodeWithText("餐次：" + PlanSlot.forHour(LocalDateTime.now().hour).label).assertExists()
            compose.onNodeWithText("开始烹饪").performClick()
            waitFor("1. 五花肉切块焯水")
            compose.onNodeWithText("已用时").assertExists()
            val plan = runBlocking { plans.getRecentPlanPage().data as CookingPlanPageResponse }.plans.single()
            assertEquals("ACTIVE", plan.status)
        }
    }

    @Test
    fun skippingThePlanEndsItAndLeavesForThePageBefore() {
        val plan = newPlan()
        open("cooking/plan/{planId}", bundleOf("planId" to plan.id)).use {
            waitFor("跳过")
            compose.onNodeWithText("跳过").performClick()
            waitFor("今天吃什么？")
            assertEquals("SKIPPED", stored(plan.id).status)
        }
    }

    @Test
    fun theTimerShowsTheTimeSinceTheStartAndTheStepsAndFinishes() {
        val plan = newPlan().also { started(it, 5) }
        open("cooking/active/{planId}", bundleOf("planId" to plan.id)).use {
            waitFor("2. 加糖色小火炖一小时")
            compose.onNodeWithText("1. 五花肉切块焯水").assertExists()
            // The timer runs: its text moves on as the seconds pass (the main looper's clock let run with them).
            val shownFirst = elapsedText()
            compose.waitUntil(30_000) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                elapsedText() != shownFirst
            }
            compose.onNodeWithText("结束烹饪").performClick()
            waitFor("完成烹饪")
        }
    }

    @Test
    fun theCompletionRefusesAnEmptyDurationThenRecordsTheFeelingAndAPhotoAndListsTheRecordFirst() {
        finished(newPlan("番茄炒蛋"))
        val plan = newPlan().also { started(it, 25) }
        val photo = File.createTempFile("dish", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        open("cooking/complete/{planId}", bundleOf("planId" to plan.id)).use { scenario ->
            // The duration starts at the timer's minutes; emptied, it is refused with its message.
            until { compose.onAllNodes(hasSetTextAction() and hasText("25")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("25")).performTextClearance()
            compose.onNodeWithText("完成").performScrollTo().performClick()
            waitFor("用时需在 1 分钟到 24 小时之间")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("30")
            compose.onNodeWithText("太香了").performClick()
            compose.onNodeWithText("添加").performScrollTo().performClick()
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            }
            compose.onNodeWithText("完成").performScrollTo().performClick()
            until { ShadowToast.showedToast("已记录，干得漂亮") }
            // Then the cooking records, the new one first with its day as the record's page shows it; it opens its detail.
            waitFor("烹饪记录")
            until { compose.onAllNodesWithTag("cooking_plan_card").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithTag("cooking_plan_card")[0].assert(hasText("红烧肉")).assert(hasText("用时 30 分钟"))
                .assert(hasText(LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日 ")), substring = true)).performClick()
            waitFor("编辑感受/改进措施")
        }
        val done = stored(plan.id)
        assertEquals(listOf("COMPLETED", 30, "GREAT", 1), listOf(done.status, done.durationMinutes, done.feeling, done.photoUrls.size))
    }

    @Test
    fun theRecordsPageOnToTheRecordTheyAreOpenedAt() {
        val first = newPlan("菜1").also { finished(it) }
        for (n in 2..12) finished(newPlan("菜$n"))
        open("cooking/sessions?planId={planId}&anchor={anchor}", bundleOf("planId" to first.id.toString())).use {
            // Ten records a page, newest first: the first one is on the second page.
            waitFor("菜1")
            compose.onNodeWithText("菜1").assertIsDisplayed()
        }
    }

    @Test
    fun offlineTheCompletionIsQueuedShownAsPendingAndSentWithItsTimeWhenTheNetworkReturns() {
        val plan = newPlan().also { started(it, 10) }
        open("cooking/complete/{planId}", bundleOf("planId" to plan.id)).use {
            until { compose.onAllNodes(hasSetTextAction() and hasText("10")).fetchSemanticsNodes().isNotEmpty() }
            network(false)
            waitFor("离线暂不支持添加照片，完成后 24h 内可补拍")
            compose.onNodeWithText("完成").performScrollTo().performClick()
            waitFor("待同步")

            val back = Instant.now()
            network(true)
            until { compose.onAllNodesWithTag("cooking_plan_card").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(false, shown("待同步"))
            val done = stored(plan.id)
            assertEquals("COMPLETED", done.status)
            assertTrue(Instant.parse(done.completedAt!!) < back)
        }
    }
}
