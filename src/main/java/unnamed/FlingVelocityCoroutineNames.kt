package unnamed

import androidx.compose.ui.geometry.Offset

/** What FlingVelocityCoroutine flings: a state that takes a fling velocity as an Offset (x and y). */
interface FlingTarget {
    suspend fun fling(velocity: Offset)
}

/** The scroller whose scrolling state FlingVelocityCoroutine flings. */
interface TouchStateHolder {
    val scrollingState: FlingTarget
}
