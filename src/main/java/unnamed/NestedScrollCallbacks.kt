package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Compose's NestedScrollConnection as the tree's nodes write it: offsets as packed longs, the source
 * as its int (1 for user input, 2 for a side effect), and a post-fling that gets only the available
 * velocity and returns the boxed Velocity it leaves over.
 */
interface NestedScrollCallbacks : NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long = 0L

    suspend fun onPostFling(available: Long): Any? = Velocity.Zero

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(onPreScroll(sourceOf(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(onPostScroll(consumed.packedValue, available.packedValue, sourceOf(source)))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        onPostFling(Offset(available.x, available.y).packedValue) as Velocity

    private fun sourceOf(source: NestedScrollSource): Int =
        if (source == NestedScrollSource.UserInput) 1 else 2
}
