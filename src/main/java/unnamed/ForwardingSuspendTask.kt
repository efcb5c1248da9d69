/*
 * Coroutine body: mode 0 starts the host's primary, and any other mode finishes its secondary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ForwardingSuspendTask(
    private val mode: Int,
    private val owner: ForwardingOwner,
) {
    suspend operator fun invoke(store: CoroutineScope) {
        when (mode) {
            0 -> owner.host.primary.start()
            else -> owner.host.secondary.finish()
        }
    }
}
