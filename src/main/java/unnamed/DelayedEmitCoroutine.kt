/*
 * Suspending block that calls downstream once, with the stored lastValue and the position read
 * from timeoutMillis at the moment it runs.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal class DelayedEmitCoroutine(
    val downstream: suspend (Any?, Offset) -> Any?,
    val lastValue: Any?,
    val timeoutMillis: TimerSource,
    val TIMEOUT_MILLIS: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    downstream(lastValue, timeoutMillis.position)
  }

}
