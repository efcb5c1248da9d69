package unnamed

import kotlin.math.pow

/**
 * Overscroll effect node that translates and stretches content while it is pulled
 * and settles it back when released.
 */
public class StretchOverscrollEffect(
    var isDisabled: Boolean,
    var overscrollListener: ClickAction,
    var config: StretchSpec,
    var density: Float
) : BaseModifierNode(),
    NestedScrollCallbacks,
    LocalValueConsumerNode {

    var isEnabled: Boolean = true

    /**
     * The release launched on attach starts the stretch, offset and config.Compose state at zero.
     */
    override fun onAttach() {
        delegate(nestedScrollConnection)
        coroutineScope.launchJob { animateRelease() }
    }
    val nestedScrollConnection = NestedScrollDelegateNode(this, null)

    // Stretch and offset state
    val stretchAnimatable = AnimatableFloat(0f)
    val offsetAnimatable = AnimatableFloat(0f)

    /**
     * Maximum stretch length in pixels, converted from [density] with the current screen density.
     */
    fun maxStretchPixels(): Int = (readLocal(Locals.densityLocal) as DensityConverter).toPixels(density)

    /**
     * offset and stretch are set only after the animation returns, so they jump to the maximum
     * once it finishes.
     */
    suspend fun animateStretch() {
        config.Compose.animateToValue(1f)
        // Translate to maximum limit
        offsetAnimatable.setValue(maxStretchPixels().toFloat())
        stretchAnimatable.setValue(maxStretchPixels().toFloat())
    }

    suspend fun animateRelease() {
        config.Compose.animateToValue(0f)
        offsetAnimatable.setValue(0f)
        stretchAnimatable.setValue(0f)
    }

    override suspend fun onPostFling(available: Long): Any? {
        val newVelocity = absorbFling(PackedVelocity.yOf(available))
        return PackedVelocity(velocityOf(0f, newVelocity))
    }

    public override fun onPreScroll(
        source: Int,
        available: Long
    ): Long {
        // A drag is ignored while config.Compose animates, so the user cannot pull against a
        // running animation; only source 1 is handled.
        if (config.Compose.isRunning()) return 0L
        if (!isEnabled) return 0L
        if (source != 1) return 0L

        val deltaY = PackedOffset.yOf(available)
        // Only a negative delta is taken before the child scrolls, which pulls an existing offset
        // back first.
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
        if (config.Compose.isRunning()) return 0L
        if (!isEnabled) return 0L
        if (source != 1) return 0L

        val overscroll = consumeStretchDelta(available)

        coroutineScope.launchJob {
            // Progress is stretch over maximum, e.g. a stretch of 50 with a maximum of 100 gives
            // 0.5.
            config.Compose.animateToValue(stretchAnimatable.getValue() / maxStretchPixels())
        }

        return overscroll
    }

    /**
     * Step logic for simulating graceful elasticity on the pull.
     */
    fun consumeStretchDelta(available: Long): Long {
        if (isDisabled) return offsetOf(0f, 0f)

        val currentOffset = offsetAnimatable.getValue()
        val deltaY = PackedOffset.yOf(available)

        var newOffset = deltaY + currentOffset

        // The offset never goes below zero, and only the applied part counts as consumed. With
        // offset 10 and delta -30, -10 is consumed and -20 is left to the child.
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
            val linearIntensity = coerceBetween(ratio, 0f, limit)
            val easedIntensity = linearIntensity - (linearIntensity.pow(2) / 4f)
            maxStretchPixels() + maxStretchPixels() * easedIntensity
        }
        
        stretchAnimatable.setValue(stretchYValueTarget)

        return offsetOf(0f, actualConsumed)
    }

    suspend fun absorbFling(velocity: Float): Float {
        if (isDisabled) return 0f

        val currentOffset = offsetAnimatable.getValue()
        val halfOffset = currentOffset * 0.5f
        
        // Releasing beyond the threshold holds the stretch and notifies the listener. Otherwise
        // the content settles back.
        if (halfOffset > maxStretchPixels()) {
            animateStretch()
            overscrollListener.perform()
        } else {
            animateRelease()
        }

        // This is read after the animation. A release leaves the offset at 0, so only the held
        // stretch can pass a non-negative velocity on.
        val remainingVelocity = if (offsetAnimatable.getValue() == 0f || velocity < 0f) 0f else velocity
        offsetAnimatable.setValue(0f)

        return remainingVelocity
    }
}
