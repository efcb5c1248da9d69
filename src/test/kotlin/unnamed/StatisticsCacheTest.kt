/*
 * Checks that StatisticsRepository and StatisticsRepository2 keep a copy of what they fetch and
 * return it once StubBackend's server is shut down. Each test seeds two cooking records and
 * fetches once while the server runs. It then shuts the server down and uses a new repository on
 * the same DataStore, so the stored copy must answer.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubCookingRecord

/** Home statistics and the statistics overview: fetched, stored, and shown from the device when the server is down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatisticsCacheTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    /**
     * Set by signInWithTwoCookings; the repositories' lambdas read it whenever they need the id.
     */
    private var userId = 0L

    @After
    fun tearDown() = backend.close()

    private fun signInWithTwoCookings() = runBlocking {
        val auth = backend.signUp(client, "stats@example.com")
        userId = auth.user.id
        val now = Instant.now()
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", now))
        backend.state.addCookingRecord(StubCookingRecord(userId, 1, "番茄炒蛋", now, durationMinutes = 20))
    }

    @Test
    fun homeStatisticsFallBackToTheStoredCopy() = runBlocking {
        signInWithTwoCookings()
        val store = EawaLocalStore(backend.dataStore)
        val api = client.retrofit.create(EawaApiService::class.java)

        val fetched = StatisticsRepository(api, store) { userId }.fetchStatistics()!!
        assertEquals(2, fetched.weekCount)
        // The monthly goal of 20 comes from the server, since this test sets no goal.
        assertEquals(20, fetched.monthlyGoal)

        backend.server.shutdown()
        val offline = StatisticsRepository(api, store) { userId }
        // With the server down, the live fetch returns null, while fetchGoal answers with a stored
        // copy equal to the fetched one.
        assertNull(offline.fetchStatistics())
        assertEquals(fetched, offline.fetchGoal())
    }

    @Test
    fun theOverviewFallsBackToTheStoredCopy() = runBlocking {
        signInWithTwoCookings()
        val store = StatisticsLocalStore(backend.dataStore)
        val api = client.retrofit.create(StatisticsApi::class.java)

        val fetched = StatisticsRepository2(api, store) { userId }.refreshStatistics("30d")!!
        assertEquals(2, fetched.summary.totalMeals)
        // Both records share recipe 1, so there is a single top recipe with a count of 2.
        assertEquals(2, fetched.topRecipes.single().count)

        // Offline, the screen's load shows the stored copy and keeps it when the refresh fails.
        backend.server.shutdown()
        val viewModel = OptionViewModel(StatisticsRepository2(api, store) { userId })
        // Runs the screen's 30d load with the current loadGeneration. The expected state holds the
        // stored overview under Option.MONTH.
        StatisticsSuspendLambda(viewModel, "30d", viewModel.loadGeneration, Option.MONTH).invoke(this)
        assertEquals(OptionState(fetched, Option.MONTH, false, false, 0L), viewModel.uiState.value)
    }
}
