/*
 * Drives edge-stretch overscroll effects for a scrollable area: it owns a Collector of EdgeEffect
 * instances, the packed area size and the node that connects the controller to input handling.
 * Drag deltas go through the consume*Delta methods, each of which pulls one edge effect and
 * returns how much of the delta it took. fling lets stretched edges absorb velocity, hands the
 * rest to a caller-supplied function, and feeds what that function leaves back into the edges.
 * Redraws go through invalidate, which writes offsetState. Deltas are divided by the halves of
 * size, so setSize should supply a nonzero size first.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.math.roundToInt

class OverscrollController(
    context: Context,
    val density: DensityScope,
    color: Long,
    padding: EdgePadding,
) {
    /**
     * Cleared by fling once cancellationJob returns; no other method here sets it.
     */
    var scrollInProgress = false
    // 未指定（NaN, NaN）
    var pendingVelocity = 0x7FC000007FC00000L
    val edges: Collector
    val offsetState: MutableState<Unit>
    val enabled: Boolean
    /**
     * Packed size: the high 32 bits hold the float bits of the x extent, which fling uses for the
     * left and right edges, and the low 32 bits hold the y extent; 0L is the initial value and
     * setSize treats it as empty.
     */
    var size = 0L
    var lastSize = -1L

    val scrollHandler: ModifierNode

    init {
        // The color is converted by toArgb before the Collector gets it; the Collector holds the
        // edge effects read throughout this class.
        edges = Collector(context, toArgb(color))
        // neverEqualPolicy counts every write of the same Unit value as a change, so invalidate
        // can signal a redraw without carrying data.
        offsetState = mutableStateOf(Unit, neverEqualPolicy())
        enabled = true
        val pointerInputNode = PointerInputNode(null, null, OverscrollPointerHandler(1, this))
        scrollHandler = if (Build.VERSION.SDK_INT >= 31) {
            OverscrollNode(pointerInputNode, this, edges)
        } else {
            // API 31 以下额外传入 padding
            OverscrollNode(pointerInputNode, this, edges, padding)
        }
    }

    /**
     * Releases all four edge effects and requests a redraw only when at least one of them is still
     * playing afterwards.
     */
    fun releaseEdges() {
        val edges = this.edges
        var released = false

        // 返回边缘效果在释放后是否仍在播放
        fun checkEdge(edge: EdgeEffect?): Boolean {
            edge?.let {
                it.onRelease()
                return !it.isFinished
            }
            return false
        }

        // checkEdge sits before the || so that it runs for every edge; with released on the left,
        // short-circuiting would skip the remaining edges once one returned true.
        released = checkEdge(edges.topEffect) || released
        released = checkEdge(edges.bottomEffect) || released
        released = checkEdge(edges.leftEffect) || released
        released = checkEdge(edges.rightEffect) || released

        if (released) invalidate()
    }

    suspend fun fling(
        velocityRaw: Duration,
        cancellationJob: suspend (Duration) -> Duration
    ) {
        // With an empty size the edges are left alone and the whole velocity goes to
        // cancellationJob.
        if (isEmptySize(size)) {
            cancellationJob(velocityRaw)
            return
        }

        val edges = this.edges
        // A stretched left edge takes velocity only when x is negative, and a stretched right edge
        // only when x is positive; the right case negates both the input and the result so that
        // consumedX keeps the sign of velocityRaw.x.
        val consumedX = if (Collector.isStretched(edges.leftEffect) && velocityRaw.x < 0f) {
            absorbToRelax(
                edges.getOrCreateLeftEffect(),
                velocityRaw.x,
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else if (Collector.isStretched(edges.rightEffect) && velocityRaw.x > 0f) {
            -absorbToRelax(
                edges.getOrCreateRightEffect(),
                -velocityRaw.x,
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else 0f

        // The y axis follows the same rule, using the top and bottom edges and the low half of
        // size.
        val consumedY = if (Collector.isStretched(edges.topEffect) && velocityRaw.y < 0f) {
            absorbToRelax(
                edges.getOrCreateTopEffect(),
                velocityRaw.y,
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else if (Collector.isStretched(edges.bottomEffect) && velocityRaw.y > 0f) {
            -absorbToRelax(
                edges.getOrCreateBottomEffect(),
                -velocityRaw.y,
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else 0f

        val consumed = Duration(consumedX, consumedY)
        // A redraw is requested only when an edge actually took some velocity.
        if (consumed.packedValue != 0L) invalidate()

        val remaining = velocityRaw - consumed
        // leftOver is the part cancellationJob did not consume; for example, a remaining x of 800
        // with 500 consumed leaves 300 for the left edge.
        val leftOver = remaining - cancellationJob(remaining)
        scrollInProgress = false

        val edge = edges

        // 处理左右边缘
        if (leftOver.x > 0f) {
            edge.getOrCreateLeftEffect().let { e ->
                val pixels = leftOver.x.roundToInt()
                // From API level S onward onAbsorb is always called; below it, an effect that is
                // still playing is left as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    e.onAbsorb(pixels)
                } else if (e.isFinished) {
                    e.onAbsorb(pixels)
                }
            }
        } else if (leftOver.x < 0f) {
            edge.getOrCreateRightEffect().let { e ->
                val pixels = -leftOver.x.roundToInt()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    e.onAbsorb(pixels)
                } else if (e.isFinished) {
                    e.onAbsorb(pixels)
                }
            }
        }

        // 处理上下边缘
        if (leftOver.y > 0f) {
            edge.getOrCreateTopEffect().let { e ->
                val pixels = leftOver.y.roundToInt()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    e.onAbsorb(pixels)
                } else if (e.isFinished) {
                    e.onAbsorb(pixels)
                }
            }
        } else if (leftOver.y < 0f) {
            edge.getOrCreateBottomEffect().let { e ->
                val pixels = -leftOver.y.roundToInt()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    e.onAbsorb(pixels)
                } else if (e.isFinished) {
                    e.onAbsorb(pixels)
                }
            }
        }

        releaseEdges()
    }

    /**
     * Returns packed ratios of a reference point to size, with x in the high half and y in the low
     * half. The reference is pendingVelocity, or halveSize(size) when pendingVelocity is
     * unspecified. Example: a pendingVelocity of (30, 40) with a size of (100, 200) gives (0.3,
     * 0.2).
     */
    fun getScaleFactor(): Long {
        val velocity = pendingVelocity
        // The mask clears the sign bit of each half, so the unspecified marker matches whatever
        // its signs are.
        val effectiveSize = if (velocity and 0x7fffffff7fffffffL == 0x7FC000007FC00000L) {
            halveSize(size)
        } else {
            velocity
        }
        val scaleX = Float.fromBits((effectiveSize shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val scaleY = Float.fromBits((effectiveSize and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return scaleX.toRawBits().toLong() shl 32 or (scaleY.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * enabled is a val set to true in init, so every call writes offsetState.
     */
    fun invalidate() {
        if (enabled) {
            offsetState.value = Unit
        }
    }

    /**
     * Pulls the bottom effect with the low half of delta, divided by the low half of size and
     * negated. The displacement is 1 minus the high half of the scale factor. Returns the pixel
     * delta that the effect took.
     */
    fun consumeBottomDelta(delta: Long): Float {
        val scaleFactor = getScaleFactor()
        val scaleY = Float.fromBits((scaleFactor shr 32).toInt())
        val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
        val normalizedDelta = deltaY / Float.fromBits((size and 0xffffffffL).toInt())

        val effect = edges.getOrCreateBottomEffect()
        var edge = -normalizedDelta
        // On API 31 and later the pull result replaces edge; below that, onPull returns nothing,
        // so the whole normalized delta counts as taken.
        if (Build.VERSION.SDK_INT >= 31) {
            edge = onPullDistanceCompat(effect, edge, 1f - scaleY)
        } else {
            effect.onPull(edge, 1f - scaleY)
        }

        // Example below API 31: a delta of -50 with a low size half of 500 gives a normalized
        // value of -0.1 and an edge of 0.1, so consumed is -50.
        val consumed = -edge * Float.fromBits((size and 0xffffffffL).toInt())
        val remainingDelta = if (Build.VERSION.SDK_INT >= 31) {
            getDistanceCompat(effect)
        } else {
            0f
        }
        // While the effect still reports a nonzero distance, the whole input delta is returned;
        // below API 31 the distance is taken as 0, so the scaled edge is returned.
        return if (remainingDelta != 0f) deltaY else consumed
    }

    /**
     * Uses the same scheme as consumeBottomDelta but reads the high halves of delta and size and
     * the low half of the scale factor, and pulls the left effect with an unnegated delta.
     */
    fun consumeTopDelta(delta: Long): Float {
        val scaleFactor = getScaleFactor()
        val scaleY = Float.fromBits((scaleFactor and 0xffffffffL).toInt())
        val deltaY = Float.fromBits((delta shr 32).toInt())
        val normalizedDelta = deltaY / Float.fromBits((size shr 32).toInt())

        val effect = edges.getOrCreateLeftEffect()
        var edge = normalizedDelta
        if (Build.VERSION.SDK_INT >= 31) {
            edge = onPullDistanceCompat(effect, edge, 1f - scaleY)
        } else {
            effect.onPull(edge, 1f - scaleY)
        }

        val consumed = Float.fromBits((size shr 32).toInt()) * edge
        val remainingDelta = if (Build.VERSION.SDK_INT >= 31) {
            getDistanceCompat(effect)
        } else {
            0f
        }
        return if (remainingDelta != 0f) deltaY else consumed
    }

    /**
     * Pulls the right effect with the negated high half of delta over the high half of size; the
     * displacement is the low half of the scale factor itself, not 1 minus it.
     */
    fun consumeLeftDelta(delta: Long): Float {
        val scaleFactor = getScaleFactor()
        val scaleX = Float.fromBits((scaleFactor and 0xffffffffL).toInt())
        val deltaX = Float.fromBits((delta shr 32).toInt())
        val normalizedDelta = deltaX / Float.fromBits((size shr 32).toInt())

        val effect = edges.getOrCreateRightEffect()
        var edge = -normalizedDelta
        if (Build.VERSION.SDK_INT >= 31) {
            edge = onPullDistanceCompat(effect, edge, scaleX)
        } else {
            effect.onPull(edge, scaleX)
        }

        val consumed = Float.fromBits((size shr 32).toInt()) * -edge
        val remainingDelta = if (Build.VERSION.SDK_INT >= 31) {
            getDistanceCompat(effect)
        } else {
            0f
        }
        return if (remainingDelta != 0f) deltaX else consumed
    }

    /**
     * Pulls the top effect with the low half of delta over the low half of size, using the high
     * half of the scale factor as the displacement.
     */
    fun consumeRightDelta(delta: Long): Float {
        val scaleFactor = getScaleFactor()
        val scaleX = Float.fromBits((scaleFactor shr 32).toInt())
        val deltaX = Float.fromBits((delta and 0xffffffffL).toInt())
        val normalizedDelta = deltaX / Float.fromBits((size and 0xffffffffL).toInt())

        val effect = edges.getOrCreateTopEffect()
        var edge = normalizedDelta
        if (Build.VERSION.SDK_INT >= 31) {
            edge = onPullDistanceCompat(effect, edge, scaleX)
        } else {
            effect.onPull(edge, scaleX)
        }

        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * edge
        val remainingDelta = if (Build.VERSION.SDK_INT >= 31) {
            getDistanceCompat(effect)
        } else {
            0f
        }
        return if (remainingDelta != 0f) deltaX else consumed
    }

    /**
     * Stores the new packed size and, when it differs, pushes a rounded integer copy to the
     * Collector and to every edge effect that already exists.
     */
    fun setSize(newSize: Long) {
        val wasEmpty = size == 0L
        val sizeChanged = newSize != size
        size = newSize

        if (sizeChanged) {
            // Each float half is rounded, so 100.6 by 40.2 becomes 101 by 40.
            val width = Float.fromBits((newSize shr 32).toInt()).roundToInt()
            val height = Float.fromBits((newSize and 0xffffffffL).toInt()).roundToInt()
            val adjustedSize = width.toLong() shl 32 or (height.toLong() and 0xffffffffL)

            edges.size = adjustedSize

            edges.topEffect?.setSize(
                (adjustedSize shr 32).toInt(),
                (adjustedSize and 0xffffffffL).toInt()
            )
            edges.bottomEffect?.setSize(
                (adjustedSize shr 32).toInt(),
                (adjustedSize and 0xffffffffL).toInt()
            )
            // The left and right effects and their Negation counterparts receive the halves in
            // swapped order, low half first.
            edges.leftEffect?.setSize(
                (adjustedSize and 0xffffffffL).toInt(),
                (adjustedSize shr 32).toInt()
            )
            edges.rightEffect?.setSize(
                (adjustedSize and 0xffffffffL).toInt(),
                (adjustedSize shr 32).toInt()
            )
            edges.topEffectNegation?.setSize(
                (adjustedSize shr 32).toInt(),
                (adjustedSize and 0xffffffffL).toInt()
            )
            edges.bottomEffectNegation?.setSize(
                (adjustedSize shr 32).toInt(),
                (adjustedSize and 0xffffffffL).toInt()
            )
            edges.leftEffectNegation?.setSize(
                (adjustedSize and 0xffffffffL).toInt(),
                (adjustedSize shr 32).toInt()
            )
            edges.rightEffectNegation?.setSize(
                (adjustedSize and 0xffffffffL).toInt(),
                (adjustedSize shr 32).toInt()
            )
        }

        // Edges are released only when a new size replaces a nonzero one; the first size after 0L
        // does not release them.
        if (!wasEmpty && sizeChanged) {
            releaseEdges()
        }
    }
}
