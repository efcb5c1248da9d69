@file:JvmName("SelectionHandleBridges")

package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

private fun packed(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** Drags on a selection handle, handed to its [drawer] (start, each delta, stop on end or cancel). */
class DragGestureHandler(@JvmField val kind: Int, @JvmField val drawer: HandleDrawer) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { drawer.onStart(packed(it)) },
            onDragEnd = { drawer.onStop() },
            onDragCancel = { drawer.onStop() },
            onDrag = { change, delta ->
                change.consume()
                drawer.onDrag(packed(delta))
            },
        )
    }
}

/** Modifier.pointerInput(key, handler). */
fun pointerModifier(key: Any?, handler: PointerInputEventHandler): Modifier = Modifier.pointerInput(key, handler)

/**
 * A selection handle: a 22 dp disc in the text selection colours' handle colour, its top centred under the
 * position [offsetProvider] gives ([lineHeight] is the height of the line it stands on; the disc hangs below it).
 */
@Composable
fun selectionHandle(offsetProvider: OnHandleDrag, isStartHandle: Boolean, lineHeight: Float, modifier: Modifier) {
    val color = LocalTextSelectionColors.current.handleColor
    Box(
        modifier
            .offset {
                val position = offsetProvider.provide()
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits(position.toInt())
                IntOffset((x - 11.dp.toPx()).toInt(), y.toInt())
            }
            .size(22.dp)
            .drawBehind { drawCircle(color) },
    )
}
