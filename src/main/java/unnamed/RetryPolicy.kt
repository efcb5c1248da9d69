package unnamed

import kotlin.coroutines.Continuation

/**
 * The step that EawaApplication runs on each network recovery, picked by [kind]. Kind 2 replays the queued
 * offline writes (cooking completions) through the [PendingSyncReplayer] of the started Koin [koin].
 */
class RetryPolicy(
    private val koin: KoinApp,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            2 -> koin.container.rootScope.get<PendingSyncReplayer>(PendingSyncReplayer::class, null, null).replayPending()
        }
    }
}
