package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that hand on to a receiver and a block, picked by [kind]. Kind 9 (EawaApplication) watches
 * [NetworkMonitor.connectionState] and runs the block (the pending-sync replay) each time the network comes back:
 * a change from offline to online, not the state it starts in.
 */
class RunBlockingAction(
    private val receiver: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> replayOnRecovery(receiver as NetworkMonitor, block as suspend () -> Unit)
        }
    }

    private suspend fun replayOnRecovery(monitor: NetworkMonitor, onRecovered: suspend () -> Unit) {
        var wasOnline = monitor.connectionState.value
        monitor.connectionState.collect { online ->
            if (online && !wasOnline) onRecovered()
            wasOnline = online
        }
    }
}
