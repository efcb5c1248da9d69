package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/* The names SelectionCoroutine (a long press's wait for its pointer: Compose's awaitLongPressOrCancellation) uses. */

/** Compose's pointer event pass. */
typealias EventPass = PointerEventPass

/** A flag set from inside the wait (a deep press). */
class BooleanHolder {
    @JvmField var value: Boolean = false
}

/** The changes of a pointer event. */
val Frame.changes: List<PointerInputChange>
    get() = event.changes

/** Whether a change was consumed, in call form. */
fun PointerInputChange.isConsumed(): Boolean = isConsumed

object SelectionUtils {
    /** Whether the pointer [id] is up in [frame]: its change is missing or no longer pressed. */
    @JvmStatic
    fun same(frame: Frame, id: PointerId): Boolean = frame.changes.firstOrNull { it.id == id }?.pressed != true
}
