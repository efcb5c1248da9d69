@file:JvmName("FlingBridges")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import unnamed.FlingTarget

/** Flings [target] with [velocity] (FlingVelocityCoroutine's call under the tree's name). */
suspend fun a(target: FlingTarget, velocity: Offset) {
    target.fling(velocity)
}
