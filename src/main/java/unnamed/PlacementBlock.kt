package unnamed

import androidx.compose.ui.layout.Placeable

/** Places the measured child centred in a box of the given width and height (a layout's placement block). */
class PlacementBlock(
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val x = Math.round((width - placeable.width) / 2f)
        val y = Math.round((height - placeable.height) / 2f)
        with(scope) { placeable.place(x, y) }
    }
}
