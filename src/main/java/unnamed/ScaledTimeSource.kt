/*
 * Passes leftover scroll amounts to the source's target, but only while enabled is true.
 */
package unnamed

class ScaledTimeSource(
    val source: ImportSession,
    var enabled: Boolean
) : RemainderHandler {
    override fun applyRemainder(
        elapsedFrameTimeNs: Long,
        amount: Long,
        velocity: Int
    ): Long {
        var result = 0L
        if(enabled) with(source) {
            if(!target.isScrollInProgress) {
                // Unpacks and adjusts the amount, dispatches it raw to the target, then adjusts
                // and packs the consumed delta. The result stays 0 while disabled or while a
                // scroll is in progress.
                result = pack(adjust(target.dispatchRawDelta(adjust(unpack(amount)))))
            }
        }
        return result
    }

    override suspend fun settleRemainder(
        velocity: Long,
        amount: Long
    ): PackedLong {
        return PackedLong(
            if(!enabled) 0L
            else PackedLong.subtract(amount, with(source) { if(isSettling) 0L else settle(amount).value })
        )
    }
}
