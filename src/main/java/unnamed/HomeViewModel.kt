package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalTime
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.UserResponse

/** The home screen's title: a greeting for the time of day and the user's nickname. */
data class HomeHeader(@JvmField val greeting: String, @JvmField val nickname: String)

/**
 * The home screen's state: the greeting header, the week's statistics (week count and streak), the
 * most recent recipes, this month's count against the monthly goal, and whether a refresh runs.
 * Cached statistics and the cached user show at once; [refresh] then asks the server.
 */
class HomeViewModel(
    private val users: UserRepository,
    private val statistics: StatisticsRepository,
    private val recipeApi: RecipeApi,
) : ViewModel() {
    private val header = MutableStateFlow(HomeHeader(greetingFor(LocalTime.now()), ""))
    private val stats = MutableStateFlow<LoadState>(LoadingState)
    private val recipes = MutableStateFlow<LoadState>(LoadingState)
    private val highlights = MutableStateFlow<Pair<Int, Int>?>(null)
    private val refreshing = MutableStateFlow(false)

    @JvmField val headerFlow: StateFlow<HomeHeader> = header.asStateFlow()
    @JvmField val statsFlow: StateFlow<LoadState> = stats.asStateFlow()
    @JvmField val recipesFlow: StateFlow<LoadState> = recipes.asStateFlow()

    /** This month's cooking count and the monthly goal, once statistics arrived. */
    @JvmField val highlightsFlow: StateFlow<Pair<Int, Int>?> = highlights.asStateFlow()
    @JvmField val refreshingFlow: StateFlow<Boolean> = refreshing.asStateFlow()

    init {
        viewModelScope.launch {
            users.readCachedUser()?.let { showUser(it) }
            statistics.fetchGoal()?.let { showGoal(it) }
        }
    }

    /** Reloads the user, the statistics and the recent recipes; a second call while one runs is ignored. */
    fun refresh() {
        if (refreshing.value) return
        refreshing.value = true
        viewModelScope.launch {
            try {
                val user = async { users.getMe() }
                val goal = async { statistics.fetchStatistics() }
                val recent = async { loadRecentRecipes() }
                (user.await().data as UserResponse?)?.let { showUser(it) }
                val fetched = goal.await()
                when {
                    fetched != null -> showGoal(fetched)
                    stats.value !is LoadedState -> stats.value = FailedState
                }
                recipes.value = recent.await()
            } finally {
                refreshing.value = false
            }
        }
    }

    private fun showUser(user: UserResponse) {
        header.value = HomeHeader(greetingFor(LocalTime.now()), user.displayName?.takeIf { it.isNotBlank() } ?: user.username)
    }

    private fun showGoal(goal: ImportJobGoal) {
        stats.value = LoadedState(goal)
        highlights.value = goal.monthlyCount to goal.monthlyGoal
    }

    /** The first page of the recipe library (GET api/recipes), most recently updated first as the server lists it. */
    private suspend fun loadRecentRecipes(): LoadState = try {
        val response = recipeApi.listRecipes(0, RECENT_COUNT, null, null, null, null)
        val body = response.body()
        if (response.isSuccessful && body != null && body.code == 200) LoadedState(body.data.orEmpty()) else FailedState
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        FailedState
    }

    companion object {
        const val RECENT_COUNT = 10

        /** 早上好 before 11:00, 中午好 until 13:00, 下午好 until 18:00, then 晚上好 (from 05:00 on). */
        fun greetingFor(time: LocalTime): String = when (time.hour) {
            in 5..10 -> "早上好"
            in 11..12 -> "中午好"
            in 13..17 -> "下午好"
            else -> "晚上好"
        }
    }
}
