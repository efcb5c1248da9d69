@file:JvmName("IconBridges")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, width.dp, height.dp, viewport) with one filled path per entry of [paths]
 * (fill colour packed, as Color packs it), for the tree's Java icon builders.
 */
fun imageVector(
    name: String,
    width: Float,
    height: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean,
    paths: List<List<PathNode>>,
    fills: LongArray,
    alphas: FloatArray,
): ImageVector {
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = width.dp,
        defaultHeight = height.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror,
    )
    paths.forEachIndexed { index, nodes ->
        builder.addPath(pathData = nodes, fill = SolidColor(Color(fills[index].toULong())), fillAlpha = alphas[index])
    }
    return builder.build()
}
