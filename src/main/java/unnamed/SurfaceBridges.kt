@file:JvmName("SurfaceBridges")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// material3 Surface and the dialog sheet's layouts for the tree's Java composables (Dp and Color arguments
// are plain floats and packed longs).

/** Surface(modifier, shape, color, contentColor, tonalElevation.dp) { content }. */
@Suppress("UNCHECKED_CAST")
@Composable
fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, content: Function2<*, *, *>) {
    Surface(
        modifier = modifier,
        shape = shape ?: RectangleShape,
        color = Color(color.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        content = content as @Composable () -> Unit,
    )
}

/** The given slots (composable bodies taking a composer and flags; null ones skipped) one below another, 24 dp in, 16 dp apart. */
@Composable
fun sheetColumn(slots: List<Any?>) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (slot in slots) {
            if (slot != null) {
                @Suppress("UNCHECKED_CAST")
                (slot as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}

/** Box(modifier) { content }: a composable body (taking a composer and flags) in a box of the modifier's size. */
@Composable
fun contentBox(modifier: Modifier, content: Function2<*, *, *>) {
    Box(modifier) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}
