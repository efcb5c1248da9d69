package unnamed

import java.time.Clock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.StatisticsOverviewResponse

/** A range of the statistics overview: its key on the wire and its chip label. */
enum class Option(val key: String, val label: String) {
    WEEK("7d", "近 7 天"),
    MONTH("30d", "近 30 天"),
    QUARTER("90d", "近 90 天"),
    YEAR("365d", "近一年"),
}

/** The statistics screen while nothing is shown yet. */
object LoadingState : LoadState {
    /** The object itself, as the cooking-record detail reads it. */
    @JvmField
    val instance: LoadingState = this
}

/** The statistics screen when nothing is cached and the refresh failed. */
class ViewStateBase {
    override fun equals(other: Any?) = other is ViewStateBase

    override fun hashCode() = javaClass.hashCode()
}

/**
 * The statistics screen with an [overview] of [option]: [isEnabled] while a refresh is running, [isManualRefresh]
 * when the user asked for it, [updatedAt] the time (epoch ms) of the last successful refresh, 0 for cached data.
 */
data class OptionState(
    val overview: StatisticsOverviewResponse,
    val option: Option,
    val isEnabled: Boolean,
    val isManualRefresh: Boolean,
    val updatedAt: Long,
)

/**
 * The statistics overview screen: the selected range and its state (LoadingState, OptionState or ViewStateBase).
 * Each load gets a new generation; a load that a newer one overtook drops its result.
 */
class OptionViewModel(val repository: StatisticsRepository2) : ViewModel() {
    @JvmField
    val selected = MutableStateFlow(Option.MONTH)
    val uiState = MutableStateFlow<Any>(LoadingState)
    val clock: Clock = Clock.systemDefaultZone()

    @Volatile
    var loadGeneration = 0
        private set

    /** Shows the selected range: cached data first, then the server's. */
    fun reload() {
        val option = selected.value
        val generation = ++loadGeneration
        viewModelScope.launch(block = StatisticsSuspendLambda(this, option.key, generation, option))
    }
}
