@file:JvmName("GeometryBridges")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

// Compose geometry calls whose JVM names are mangled (Offset parameters), for the tree's Java code: offsets
// go in and come out packed into a Long (x in the high 32 bits, y in the low 32, as float bits).

private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun packedOf(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** LayoutCoordinates.localToRoot. */
fun localToRoot(coordinates: LayoutCoordinates, offset: Long): Long = packedOf(coordinates.localToRoot(offsetOf(offset)))

/** MultiParagraph.getOffsetForPosition. */
fun offsetForPosition(paragraph: androidx.compose.ui.text.MultiParagraph, position: Long): Int =
    paragraph.getOffsetForPosition(offsetOf(position))

/** MultiParagraph.getRangeForRect, granularity 0 characters or 1 words; the range packed as TextRange packs it. */
fun rangeForRect(
    paragraph: androidx.compose.ui.text.MultiParagraph,
    rect: androidx.compose.ui.geometry.Rect,
    granularity: Int,
    rule: androidx.compose.ui.text.TextInclusionStrategy,
): Long {
    val range = paragraph.getRangeForRect(
        rect,
        if (granularity == 1) androidx.compose.ui.text.TextGranularity.Word else androidx.compose.ui.text.TextGranularity.Character,
        rule,
    )
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}
