package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/** A velocity as two floats packed in a long, x in the high 32 bits and y in the low 32 bits. */
class PackedLong(val value: Long) {
    val velocity: Velocity
        get() = Offset(value).let { Velocity(it.x, it.y) }

    companion object {
        /** Subtracts per axis: (x1 - x2, y1 - y2). */
        fun subtract(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

        fun of(velocity: Velocity): Long = Offset(velocity.x, velocity.y).packedValue
    }
}
