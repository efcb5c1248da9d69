@file:JvmName("ComposeHelper")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// AppHelpers' layout-coordinate functions (Compose's, some with mangled names for Java) and the count bars it draws.

/** The coordinates' bounds in the root (LayoutCoordinates.boundsInRoot). */
fun boundsInRoot(coordinates: NodeCoordinates): RectBox = RectBox.of(coordinates.coordinates.boundsInRoot())

/** The same, for the tree's other name of coordinates. */
fun boundsInRoot(coordinates: Coordinates): FloatRect = FloatRect.of(coordinates.coordinates.boundsInRoot())

/** A packed local offset mapped into the window (LayoutCoordinates.localToWindow). */
fun localToWindow(coordinates: LayoutCoordinates, offset: Long): Long {
    val window = coordinates.localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xffffffffL)
}

/** The part of the coordinates visible in the window, in local coordinates (the text selection's visibleBounds). */
fun visibleBounds(coordinates: LayoutCoordinates): Rect {
    val window = coordinates.boundsInWindow()
    return Rect(coordinates.windowToLocal(window.topLeft), coordinates.windowToLocal(window.bottomRight))
}

/** Labeled counts as rows of label, a bar as long as the count's share of the largest, and the count. */
@Composable
fun showCountBars(items: List<LabeledCount>, modifier: Modifier) {
    val max = items.maxOfOrNull { it.count }?.coerceAtLeast(1) ?: 1
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(item.label, Modifier.width(96.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Box(Modifier.weight(1f).height(12.dp)) {
                    Box(
                        Modifier.fillMaxHeight().fillMaxWidth(item.count.toFloat() / max)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(6.dp))
                    )
                }
                Text(item.count.toString(), Modifier.width(40.dp), maxLines = 1)
            }
        }
    }
}
