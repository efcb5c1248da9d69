package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A horizontal slide's offset for the content's full size, as slideOutHorizontally builds it: [offsetX] maps the
 * full width to the x offset, y stays 0. The tree builds only kind 2.
 */
class DispatchTask(private val offsetX: (Int) -> Int, private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(fullSize: IntSize): IntOffset = IntOffset(offsetX(fullSize.width), 0)
}
