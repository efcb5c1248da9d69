package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's Color.toArgb for the tree's Java code, which holds colours packed in a long. */
object ColorConversions {
    @JvmStatic
    fun toArgb(packed: Long): Int = Color(packed.toULong()).toArgb()
}
