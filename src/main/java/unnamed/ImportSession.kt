package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset

/**
 * What a scrollable's nested-scroll connection hands on to: the scrollable state, its axis and
 * direction, and its fling. Deltas and velocities cross the connection packed (x high, y low); on the
 * state they are one float along the axis.
 */
class ImportSession(
    val target: ScrollableState,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
    private val flingBehavior: FlingBehavior,
) {
    /** True while [settle] flings. */
    var isSettling = false
        private set

    /** A delta in the state's direction: negated when the scrollable is reversed. */
    fun adjust(delta: Float): Float = if (reverseDirection) -delta else delta

    /** The axis part of a packed offset or velocity. */
    fun unpack(packed: Long): Float =
        Offset(packed).let { if (orientation == Orientation.Horizontal) it.x else it.y }

    /** A float along the axis, packed with 0 on the other axis. */
    fun pack(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    /** Flings the state with the axis part of [available]; returns the velocity the fling left over. */
    suspend fun settle(available: Long): PackedLong {
        isSettling = true
        try {
            var left = adjust(unpack(available))
            target.scroll { left = with(flingBehavior) { performFling(left) } }
            return PackedLong(pack(adjust(left)))
        } finally {
            isSettling = false
        }
    }
}
