/*
 * Turns vertical overscroll from nested scrolling into an offset plus an eased stretch, held in
 * two float animatables. Pre-scroll takes only negative deltas, shrinking an existing pull before
 * the child scrolls, while post-scroll takes the child's leftover. After each post-scroll the
 * stretch fraction is pushed into config. On fling, a pull past the threshold animates to the
 * maximum and calls the listener; a smaller pull animates back to hidden. Scroll callbacks do
 * nothing while config animates, while isEnabled is false, or for any source other than 1.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Overscroll effect node that translates and stretches content while it is pulled
 * and settles it back when released.
 */
public class StretchOverscrollEffect(
    var isDisabled: Boolean,
    var overscrollListener: () -> Unit,
    var config: StretchSpec,
    var density: Float
) : BaseModifierNode(),
    NestedScrollCallbacks,
    LocalValueConsumerNode {

    /**
     * isEnabled gates only the scroll callbacks. isDisabled turns consumeStretchDelta and
     * absorbFling into no-ops.
     */
    var isEnabled: Boolean = true

    override fun onAttach() {
        // Starts by animating to hidden, so both values begin at zero.
        delegate(nestedScrollConnection)
        coroutineScope.launch { animateRelease() }
    }
    val nestedScrollConnection = nestedScrollModifierNode(this, null)

    // Stretch and offset state
    val stretchAnimatable = AnimatableFloat(0f)
    val offsetAnimatable = AnimatableFloat(0f)

    /**
     * Maximum stretch length in pixels, converted from [density] with the current screen density.
     */
    fun maxStretchPixels(): Int = currentValueOf(LocalDensity).run { density.dp.roundToPx() }

    /**
     * Sets offset and stretch to the same maximum after config finishes animating.
     */
    suspend fun animateStretch() {
        config.animateToThreshold()
        // Translate to maximum limit
        offsetAnimatable.setValue(maxStretchPixels().toFloat())
        stretchAnimatable.setValue(maxStretchPixels().toFloat())
    }

    suspend fun animateRelease() {
        config.animateToHidden()
        offsetAnimatable.setValue(0f)
        stretchAnimatable.setValue(0f)
    }

    /**
     * Only the vertical velocity returned by absorbFling is reported back; x is 0.
     */
    override suspend fun onPostFling(available: Long): Any? {
        val newVelocity = absorbFling(PackedVelocity(available).y)
        return Velocity(0f, newVelocity)
    }

    public override fun onPreScroll(
        source: Int,
        available: Long
    ): Long {
        if (config.isAnimating) return 0L
        if (!isEnabled) return 0L
        if (source != 1) return 0L

        val deltaY = PackedOffset(available).y
        // Positive deltas pass to the child untouched. With the offset at 0, consumeStretchDelta
        // consumes nothing here.
        if (deltaY < 0) {
            return consumeStretchDelta(available)
        }
        return 0L
    }

    public override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long {
        if (config.isAnimating) return 0L
        if (!isEnabled) return 0L
        if (source != 1) return 0L

        val overscroll = consumeStretchDelta(available)

        coroutineScope.launch {
            // Config receives stretch as a fraction of the maximum; a stretch of 60 with a maximum
            // of 40 gives 1.5.
            config.snapTo(stretchAnimatable.getValue() / maxStretchPixels())
        }

        return overscroll
    }

    /**
     * Step logic for simulating graceful elasticity on the pull.
     */
    fun consumeStretchDelta(available: Long): Long {
        if (isDisabled) return Offset(0f, 0f).packedValue

        val currentOffset = offsetAnimatable.getValue()
        val deltaY = PackedOffset(available).y

        var newOffset = deltaY + currentOffset

        // The offset never goes negative. From 10 with a delta of -25 it stops at 0, consumes -10
        // and leaves -15 unconsumed.
        if (newOffset < 0) {
            newOffset = 0f
        }

        val actualConsumed = newOffset - offsetAnimatable.getValue()
        offsetAnimatable.setValue(newOffset)
        
        // Apply physical ease/resistance to the visual box stretch
        val stretchYValueTarget = if (offsetAnimatable.getValue() * 0.5f <= maxStretchPixels()) {
            offsetAnimatable.getValue() * 0.5f
        } else {
            val limit = 2f
            val ratio = Math.abs(offsetAnimatable.getValue() * 0.5f / maxStretchPixels()) - 1
            val linearIntensity = ratio.coerceIn(0f, limit)
            // Eased growth: with a maximum of 100 and an offset of 300, the ratio is 0.5 and the
            // eased value 0.4375, giving 143.75. The ratio caps at 2, which eases to 1, so stretch
            // tops out at twice the maximum.
            val easedIntensity = linearIntensity - (linearIntensity.pow(2) / 4f)
            maxStretchPixels() + maxStretchPixels() * easedIntensity
        }
        
        stretchAnimatable.setValue(stretchYValueTarget)

        return Offset(0f, actualConsumed).packedValue
    }

    suspend fun absorbFling(velocity: Float): Float {
        if (isDisabled) return 0f

        val currentOffset = offsetAnimatable.getValue()
        val halfOffset = currentOffset * 0.5f
        
        // The threshold is an offset above twice the maximum stretch.
        if (halfOffset > maxStretchPixels()) {
            animateStretch()
            overscrollListener()
        } else {
            animateRelease()
        }

        // After a release the offset is 0, so no velocity passes on. After a stretch, a
        // non-negative velocity is passed on whenever the maximum is non-zero.
        val remainingVelocity = if (offsetAnimatable.getValue() == 0f || velocity < 0f) 0f else velocity
        // Only the offset is reset here; stretch keeps its animated value.
        offsetAnimatable.setValue(0f)

        return remainingVelocity
    }
}
