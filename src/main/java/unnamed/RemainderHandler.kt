package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Compose's NestedScrollConnection as a scrollable's own connection writes it: what is left after the
 * child scrolled (offsets packed in longs, the source as its int, 1 for user input) and after the child
 * flung (velocities packed the same way), each returning what the scrollable consumed.
 */
interface RemainderHandler : NestedScrollConnection {
    fun applyRemainder(consumed: Long, available: Long, source: Int): Long

    suspend fun settleRemainder(consumed: Long, available: Long): PackedLong

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(applyRemainder(consumed.packedValue, available.packedValue, if (source == NestedScrollSource.UserInput) 1 else 2))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        settleRemainder(PackedLong.of(consumed), PackedLong.of(available)).velocity
}
