@file:JvmName("NodeBridges")

package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * Bridges for the Compose layout calls that Java cannot make by their JVM names (they take or return
 * value classes: Constraints, Dp): each takes the raw or boxed value and calls the real function.
 */

fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** A press at a packed position (PressInteraction.Press; Offset is a value class). */
fun pressAt(position: Long) =
    PressInteraction.Press(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
