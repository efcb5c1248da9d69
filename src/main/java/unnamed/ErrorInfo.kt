package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * Compose's PressInteraction as the tree builds it: a press at a packed position, and the release
 * (Success) or cancel (Failure) that ends it.
 */
object ErrorInfo {
    operator fun invoke(position: Long): PressInteraction.Press = PressInteraction.Press(Offset(position))

    fun Success(press: PressInteraction.Press): PressInteraction.Release = PressInteraction.Release(press)

    fun Failure(press: PressInteraction.Press): PressInteraction.Cancel = PressInteraction.Cancel(press)
}
