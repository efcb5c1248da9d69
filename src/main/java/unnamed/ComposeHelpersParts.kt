package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

// Types of ComposeHelpersKt's composables whose Compose members have mangled JVM names, so they are written
// in Kotlin: each wraps the real Compose value and hands every call on to it.

/** The shape of a dialog's surface (Compose's Shape). */
open class SheetShape(@JvmField val shape: Shape) : Shape by shape

/** A shape of the Material theme (see ThemeShapes). */
class ThemeShape(shape: Shape) : SheetShape(shape)

/** Brush.linearGradient of the tree's boxed colours from a packed start offset to a packed end offset. */
class GradientBrush(colors: List<*>, start: Long, end: Long) : ShaderBrush() {
    private val brush = linearGradient(colors.map { Color(((it as ColorHolder).value).toULong()) }, start, end) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrush && brush == other.brush

    override fun hashCode(): Int = brush.hashCode()
}

/** A bar chart tier's semantics: its label and count read as one (kind 2). */
class ChartLegendRow(private val entry: LegendEntry, private val kind: Int) : ContinuationFunction<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${entry.label} ${entry.count} \u9910"
    }
}

/** How a list keeps scrolling after a fling (Compose's FlingBehavior), as the lazy list section takes it. */
class Spacing(@JvmField val behavior: FlingBehavior) : FlingBehavior by behavior

/**
 * The scroll position of a lazy list section (Compose's LazyListState): a ScrollableState handing every call on
 * to the list state, with the state itself for the list that shows it.
 */
class SectionState(@JvmField val state: LazyListState) : ScrollableState by state {
    /** The interaction source the list reports drags to. */
    @JvmField val interactionSource = state.interactionSource

    /**
     * The list's remeasurement, layout-awaiting, item-animation, beyond-bounds and prefetch parts: the lazy list
     * that shows this state (see ComposeUtils.lazyLayout) keeps them itself, so the modifiers here are empty.
     */
    @JvmField val remeasurementModifier: Modifier = Modifier
    @JvmField val awaitLayoutModifier: Modifier = Modifier
    @JvmField val itemAnimator = ItemAnimator(Modifier)
    @JvmField val beyondBoundsInfo: Any = state
    @JvmField val prefetchState: Any = state

    /** The item animator's part of the list's modifier. */
    class ItemAnimator(@JvmField val modifier: Modifier)
}

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange) with its values as fields: [type]
 * 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown; positions packed (x's float bits high, y's low); [timestamp] its
 * uptime in milliseconds.
 */
open class JobHandle(@JvmField val change: androidx.compose.ui.input.pointer.PointerInputChange) {
    @JvmField val type: Int = when (change.type) {
        androidx.compose.ui.input.pointer.PointerType.Touch -> 1
        androidx.compose.ui.input.pointer.PointerType.Mouse -> 2
        androidx.compose.ui.input.pointer.PointerType.Stylus -> 3
        androidx.compose.ui.input.pointer.PointerType.Eraser -> 4
        else -> 0
    }
    @JvmField val position: Long = packedOffset(change.position)
    @JvmField val previousPosition: Long = packedOffset(change.previousPosition)
    @JvmField val pressed: Boolean = change.pressed
    @JvmField val previousPressed: Boolean = change.previousPressed
    @JvmField val timestamp: Long = change.uptimeMillis

    /** Whether a gesture has consumed the change. */
    fun isConsumed(): Boolean = change.isConsumed

    private companion object {
        fun packedOffset(offset: androidx.compose.ui.geometry.Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** The padding around a lazy list section's items (Compose's PaddingValues). */
class SectionItems(@JvmField val padding: androidx.compose.foundation.layout.PaddingValues) :
    androidx.compose.foundation.layout.PaddingValues by padding
