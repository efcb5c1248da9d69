/*
 * One suspend-lambda class serves two coroutine bodies, and the constructor used fixes which one
 * through kind. Kind 0 collects one flow of an array into a shared channel, and a shared counter
 * lets the last collector to finish close the channel. Otherwise it shows cached or locally stored
 * statistics for a user, then refreshes from the repository and sets the view model's UI state.
 * Results are dropped whenever the view model's loadGeneration no longer equals this request id.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * 两种协程体共用的类：[kind] 为 0 时收集指定下标的流并转发到通道，
 * 否则先展示缓存或本地的统计数据，再刷新并更新界面状态。
 */
class StatisticsSuspendLambda : suspend (CoroutineScope) -> Unit {
    /**
     * The fields hold different types per kind. For kind 0, owner is the flow array, key the
     * counter and payload the channel. Otherwise owner is the view model, key the user id and
     * payload the option.
     */
    val kind: Int
    val owner: Any
    val key: Serializable
    val index: Int
    val payload: Any

    constructor(viewModel: OptionViewModel, userId: String, requestId: Int, option: Option) {
        kind = 1
        owner = viewModel
        key = userId
        index = requestId
        payload = option
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> collectFlow()
            else -> loadStats()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectFlow() {
        val remaining = key as AtomicInteger
        val channel = payload as Channel<Any?>
        try {
            val flows = owner as Array<Flow<*>>
            flows[index].collect(IndexedSendCollector(channel, index))
        } finally {
            // 最后一个结束的收集者负责关闭通道
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    private suspend fun loadStats() {
        val viewModel = owner as OptionViewModel
        val userId = key as String
        val option = payload as Option
        var cached = viewModel.repository.statisticsCache[userId]
        if (cached == null) {
            cached = viewModel.repository.fetchStatistics(userId)
        }
        // 期间已发起新的加载则放弃本次结果
        if (index != viewModel.loadGeneration) return
        val state = viewModel.uiState
        if (cached != null) {
            state.value = OptionState(cached, option, true, false, 0L)
        } else {
            val current = state.value
            if (current is OptionState) {
                state.value = current.copy(option = option, isEnabled = true)
            } else {
                state.value = LoadingState
            }
        }

        // The refresh runs even after cached data was shown. Its result is checked against
        // loadGeneration again, since a newer load may have started during the network call.
        val statsResult = viewModel.repository.refreshStatistics(userId)
        if (index == viewModel.loadGeneration) {
            val current = viewModel.uiState.value
            viewModel.uiState.value = if (statsResult != null) {
                OptionState(statsResult, option, false, false, viewModel.clock.millis())
            } else if (current is OptionState) {
                current.copy(isEnabled = false, isManualRefresh = false)
            } else {
                ViewStateBase()
            }
        }
    }

    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: Channel<Any?>) {
        kind = 0
        owner = flows
        this.index = index
        key = remaining
        payload = channel
    }
}
