@file:JvmName("LayoutLambdaBridges")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * LayoutLambda's names: it is the placement block of a Box's measure policy, which places one child in the box by
 * the box's alignment. Each holds the real Compose value.
 */

/** A measured child. */
class q12(@JvmField val value: Placeable)

/** The child's measurable. */
class lj1(@JvmField val value: Measurable)

/** The measure scope of the box: its layout direction. */
class sj1(@JvmField val value: MeasureScope) {
    fun getLayoutDirection(): ka1 = ka1(value.layoutDirection)
}

/** A layout direction. */
class ka1(@JvmField val value: LayoutDirection)

/** An alignment. */
class x3(@JvmField val value: Alignment)

/** The box's measure policy: a is its alignment. */
class ol(@JvmField val a: x3)

/** The placement scope the child is placed in. */
class p12(@JvmField val value: Placeable.PlacementScope)

/** Places [placeable] in a box of [width] x [height] by [alignment] (Compose's placeInBox for a child with no own alignment). */
fun placeInBox(scope: p12, placeable: q12, measurable: lj1, layoutDirection: ka1, width: Int, height: Int, alignment: x3) {
    val child = placeable.value
    val position = alignment.value.align(IntSize(child.width, child.height), IntSize(width, height), layoutDirection.value)
    with(scope.value) { child.place(position) }
}
