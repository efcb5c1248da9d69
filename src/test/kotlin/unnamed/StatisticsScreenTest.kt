package unnamed

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubCookingRecord

/** The statistics overview screen (job 21): the stub server's numbers fill StatisticsOverviewContent's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsScreenTest {
    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @After
    fun tearDown() = backend.close()

    @Test
    fun theOverviewShowsTheServersNumbers() {
        val client = backend.apiClient()
        val userId = runBlocking { backend.signUp(client, "overview@example.com").user.id }
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now()))
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", Instant.now(), durationMinutes = 20))
        val api = client.retrofit.create(StatisticsApi::class.java)
        val viewModel = OptionViewModel(StatisticsRepository2(api, StatisticsLocalStore(backend.dataStore)) { userId })

        compose.setContent { StatisticsScreen(viewModel) {} }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("2 次")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1. 番茄炒蛋").assertExists()
        compose.onNodeWithText("2 餐").assertExists()
        compose.onNodeWithText("近 30 天").assertExists()
    }
}
