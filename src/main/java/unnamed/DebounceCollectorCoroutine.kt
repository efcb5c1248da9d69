/*
 * Debounces a flow: upstream values reach the loop through a rendezvous channel, and only the
 * newest pending value is kept. That value is emitted once 500 ms pass with no newer value. When
 * upstream finishes, any pending value is emitted before stopping. An upstream failure is
 * rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
internal class DebounceCollectorCoroutine(
    val timeout: DispatchFunction,
    val sideEffect: CoroutineContextHolder
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
    // Upstream values pass through a rendezvous channel; null is boxed as NULL
    val values = scope.produce<Any>(capacity = 0) {
      sideEffect.collect { send(it ?: NULL) }
    }
    // Here null means nothing is pending, NULL marks a pending null value, and DONE ends the loop.
    var lastValue: Any? = null
    while (lastValue !== DONE) {
      var timeoutMillis = 0L
      if (lastValue != null) {
        // Debounce period is fixed at 500 ms
        timeoutMillis = 500L
        require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
        if (timeoutMillis == 0L) {
          downstream.emit(if (lastValue === NULL) null else lastValue)
          lastValue = null
        }
      }
      select<Unit> {
        // The timeout clause is registered only while a value is pending, so an idle loop just
        // waits on the channel.
        if (lastValue != null) {
          onTimeout(timeoutMillis) {
            downstream.emit(if (lastValue === NULL) null else lastValue)
            lastValue = null
          }
        }
        values.onReceiveCatching { value ->
          value
            .onSuccess { lastValue = it }
            .onFailure {
              // A channel closed with a cause means upstream failed, so the cause is rethrown. A
              // normal close flushes the pending value instead.
              it?.let { cause -> throw cause }
              if (lastValue != null) downstream.emit(if (lastValue === NULL) null else lastValue)
              lastValue = DONE
            }
        }
      }
    }
  }

}
