package unnamed

import androidx.compose.ui.unit.Constraints

/** The largest width and height packed Constraints allow. */
object ConstraintsHelper {
    @JvmStatic
    fun Width(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun Height(constraints: Long): Int = Constraints(constraints).maxHeight
}
