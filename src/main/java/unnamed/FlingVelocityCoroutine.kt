/*
 * Suspending block that passes the scroller's scrolling state and the fling velocity, packed as an
 * Offset of x and y, to a Compose foundation gestures call.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal class FlingVelocityCoroutine(
    val scroller: TouchStateHolder,
    val velocityX: Float,
    val velocityY: Float
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    androidx.compose.foundation.gestures.a(scroller.scrollingState, Offset(velocityX, velocityY))
  }
}
