package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * The Compose types under the names the recommendation chat screen (RecommendationScreens.java) gives them: each
 * is the real interface handing every call on to the real value it wraps, or, for the library's final classes, a
 * holder of the real value that the screen's gap functions unwrap where they call the library.
 */

/**
 * A Modifier under the tree's name (a Model, as AppHelpers calls it): the real modifier it wraps does the work; then()
 * stays a UiModifier.
 */
open class UiModifier(@JvmField val value: Modifier) : Model {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = value.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = value.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = value.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = value.all(predicate)

    override infix fun then(other: Modifier): UiModifier = of(value.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is UiModifier && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /** [modifier] as a UiModifier (itself when it is one). */
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)

        /** The real modifier behind [modifier]. */
        @JvmStatic
        fun unwrap(modifier: Modifier): Modifier = (modifier as? UiModifier)?.value ?: modifier
    }
}

/** Modifier.fillMaxSize() under the name of its element. */
class FillElement(value: Modifier) : UiModifier(value)

/** A rounded-corner shape. */
class RoundedShape(@JvmField val value: Shape) : Shape by value

/** The rectangle shape; windowInsets() is the window's insets as the screen reads them. */
class RectShape(@JvmField val value: Shape) : Shape by value {
    companion object {
        @JvmStatic
        fun windowInsets(composer: androidx.compose.runtime.Composer): WindowInsetsHolder = WindowInsetsReader.windowInsets(composer)
    }
}

/** The window's insets the screen pads by: the system bars. */
class WindowInsetsHolder(@JvmField val bars: InsetsValue)

/** A WindowInsets. */
open class InsetsValue(@JvmField val value: WindowInsets) : WindowInsets by value

/** Fixed insets: [bottomPx] pixels at the bottom. */
class FixedInsets(bottomPx: Int) : InsetsValue(WindowInsets(0, 0, 0, bottomPx))

/** The union of two insets: the larger of each side. */
class UnionInsets(first: WindowInsets, second: WindowInsets) : InsetsValue(union(first, second))

/** The kind of insets modifier (padding). */
enum class InsetsKey { PADDING }

/** An Alignment (two-dimensional, for a box). */
class BoxAlign(@JvmField val value: Alignment) : Alignment by value, BoxAlignment, BiasAlign

/** A horizontal Alignment (a column's children). */
class HorizontalAlign(@JvmField val value: Alignment.Horizontal) : Alignment.Horizontal by value, HorizontalAlignment

/** A vertical Alignment (a row's children). */
class VerticalAlign(@JvmField val value: Alignment.Vertical) : VerticalAlignment(value)

/** A vertical Arrangement (a column's children). */
class VerticalArrangement(@JvmField val value: Arrangement.Vertical) : Arrangement.Vertical by value

/**
 * Arrangement.spacedBy([space] dp): the children [space] apart, the free space after them. [rtlMirror] and
 * [alignment] are the tree's (a start alignment, which is spacedBy's own).
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A layout's MeasurePolicy. */
open class LayoutPolicy(@JvmField val value: MeasurePolicy) : MeasurePolicy by value, MeasurePolicyHolder, MeasurePolicyResult,
    RowMeasurePolicy, ColumnMeasurePolicy

/** A Row's MeasurePolicy. */
class RowPolicy(value: MeasurePolicy) : LayoutPolicy(value)

/** A Column's MeasurePolicy. */
class ColumnPolicy(value: MeasurePolicy) : LayoutPolicy(value)

/** A Box's MeasurePolicy. */
class BoxPolicy(value: MeasurePolicy) : LayoutPolicy(value)

/** The layout node factory (ComposeUiNode.Constructor). */
class NodeFactory(@JvmField val value: () -> Any?) : () -> Any? by value, ComposeFactory

/** A layout node setter (ComposeUiNode.SetMeasurePolicy, ...): the tree's holders are unwrapped. */
class NodeSetter(@JvmField val value: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, item: Any?) = value(node, unwrap(item))

    companion object {
        /** spacedBy's own start alignment (none): children from the start. */
        @JvmField
        val defaultAlign: NodeSetter? = null

        /** The same, as the record screens name it. */
        @JvmField
        val spacingAlignment: NodeSetter? = null

        /** The real value behind a tree holder. */
        @JvmStatic
        fun unwrap(item: Any?): Any? = when (item) {
            is LocalValueMap -> item.value
            is LayoutPolicy -> item.value
            is UiModifier -> item.value
            else -> item
        }
    }
}

/** The node half of a layout call (ComposeNode's companion, read once for its class). */
class ComposeNode private constructor() {
    companion object
}

/** A TextStyle. */
class TextStyleSpec(@JvmField val value: androidx.compose.ui.text.TextStyle) {
    /** The style's font size (packed TextUnit) and family, as the record screen reads them for a span. */
    @JvmField
    val spanStyle = SpanFields(packedUnit(value.fontSize), value.fontFamily)

    /** A span's font size (packed TextUnit) and family. */
    class SpanFields(@JvmField val fontSize: Long, @JvmField val fontFamily: androidx.compose.ui.text.font.FontFamily?)

    /** TextStyle.merge. */
    fun merge(other: TextStyleSpec?): TextStyleSpec = TextStyleSpec(value.merge(other?.value))

    companion object {
        /**
         * TextStyle.copy(color, fontSize, fontWeight, ...) with packed values as the tree calls it: bit n of [mask] set
         * keeps the style's own value of copy's argument n (0 color, 1 fontSize, 2 fontWeight, a FontWeightSpec or a
         * FontWeight, 17 lineHeight); the other arguments are the tree's and keep the style's own.
         */
        @JvmStatic
        fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, mask: Int): TextStyleSpec = TextStyleSpec(style.value.copy(
            color = if ((mask and 1) != 0) style.value.color else androidx.compose.ui.graphics.Color(color.toULong()),
            fontSize = if ((mask and 2) != 0) style.value.fontSize else textUnit(fontSize),
            fontWeight = if ((mask and 4) != 0) style.value.fontWeight else (fontWeight as? FontWeightSpec)?.value ?: fontWeight as FontWeight?,
            lineHeight = if ((mask and (1 shl 17)) != 0) style.value.lineHeight else textUnit(lineHeight),
        ))

        private fun packedUnit(unit: androidx.compose.ui.unit.TextUnit): Long = when {
            unit.isSp -> 0x100000000L or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xFFFFFFFFL)
            unit.isEm -> 0x200000000L or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xFFFFFFFFL)
            else -> 0L
        }
    }
}

/** A FontWeight. */
open class FontWeightSpec(@JvmField val value: FontWeight) {
    companion object {
        @JvmField
        val regular = FontWeightSpec(FontWeight.Normal)

        @JvmField
        val medium = FontWeightSpec(FontWeight.Medium)

        @JvmField
        val semiBold = FontWeightSpec(FontWeight.SemiBold)

        @JvmField
        val bold = FontWeightSpec(FontWeight.Bold)
    }
}

/** A TextAlign by its value (3 = Center). */
class TextAlignment(@JvmField val value: Int)

/** A State. */
open class ValueState(@JvmField val state: State<Any?>) : State<Any?> {
    override val value: Any? get() = state.value
}

/** A MutableState (mutableStateOf). */
class MutableValue(private val mutable: MutableState<Any?>) : ValueState(mutable), MutableState<Any?>, FeedbackStateHolder, IntSizeScope {
    override var value: Any?
        get() = mutable.value
        set(value) {
            mutable.value = value
        }

    override fun component1(): Any? = mutable.component1()

    override fun component2(): (Any?) -> Unit = mutable.component2()
}

/** A solid-colour Brush (packed colour). */
class SolidColorBrush(@JvmField val color: Long) {
    @JvmField
    val value: Brush = solid(color)
}

/** A linear gradient Brush over [colors] (boxed ColorValues) from [start] to [end] (packed Offsets). */
class LinearGradientBrush(colors: List<*>, start: Long, end: Long) {
    @JvmField
    val value: Brush = linearGradient(colors.map { ColorValue.box(it) }, start, end)
}

/** An ImageVector. */
open class VectorImage(@JvmField val value: ImageVector)

/** ImageVector.Builder([name], [width] dp, [height] dp, viewport); build() gives a VectorImage. */
class VectorImageBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    autoMirror: Boolean, mask: Int) {
    @JvmField
    val value = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): VectorImage = VectorImage(value.build())

    companion object {
        /** addPath(nodes, fill, ...): the path filled with [fill]; stroke, alphas and the rest are the defaults. */
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: SolidColorBrush?,
            stroke: SolidColorBrush?, fillAlpha: Float, strokeWidth: Int, mask: Int, strokeAlpha: Float) {
            builder.value.addPath(nodes, fill = fill?.value, fillAlpha = fillAlpha)
        }
    }
}

/** PathBuilder: the path's commands; [nodes] is the path so far. */
class PathBuilder(kind: Int, relative: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val nodes: List<androidx.compose.ui.graphics.vector.PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun close() { builder.close() }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

/** PaddingValues(start, top, end, bottom) in dp. */
class PaddingValuesSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by paddingValues(start, top, end, bottom), ListContentPadding

/** KeyboardOptions with an ImeAction by its value (4 = Send); the other values are the defaults. */
class KeyboardOptionsSpec(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField
    val value: KeyboardOptions = imeOptions(imeAction)
}

/** KeyboardActions whose send action is [onSend] (given the KeyboardActionScope). */
class KeyboardActionsSpec(onDone: Any?, onGo: Any?, onSend: Function1<Any?, Any?>, mask: Int) {
    @JvmField
    val value = KeyboardActions(onSend = { onSend.invoke(this) })
}

/** The software keyboard controller. */
class KeyboardController(@JvmField val value: SoftwareKeyboardController) : SoftwareKeyboardController by value,
    KeyboardAccess

/** The Density, with roundToPx taking dp as a plain float. */
class DensityScale(@JvmField val value: Density) : Density by value {
    fun roundToPx(dp: Float): Int = with(value) { dp.dp.roundToPx() }
}

/** An Animatable<Float>. */
class AnimatableValue(@JvmField val value: Animatable<Float, AnimationVector1D>)

/** An animated value's State. */
class AnimatedValue(state: State<Any?>) : ValueState(state)

/** A finite animation spec (tween). */
class AnimationSpec(@JvmField val value: FiniteAnimationSpec<Any?>)

/** An Easing. */
class Easing(@JvmField val value: androidx.compose.animation.core.Easing) : androidx.compose.animation.core.Easing by value

/** The list's LazyListState. */
class ListScrollState(@JvmField val value: LazyListState) {
    fun firstVisibleIndex(): Int = value.firstVisibleItemIndex
}

/** A ViewModelStoreOwner; getStore() is its store. */
class ViewModelOwner(@JvmField val value: androidx.lifecycle.ViewModelStoreOwner) {
    fun getStore(): androidx.lifecycle.ViewModelStore = value.viewModelStore
}

/** CreationExtras. */
class CreationExtras(@JvmField val value: androidx.lifecycle.viewmodel.CreationExtras)

/** A Koin scope. */
class DiScope(@JvmField val value: org.koin.core.scope.Scope)

/** A view model the screen resolves from Koin. */
abstract class BaseViewModel : androidx.lifecycle.ViewModel()

/** Runs a suspend block of the screen (a LaunchedEffect's body) in [scope]. */
interface SuspendBlock {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope)
}

/** A Boolean Transition as the screen reads it: [current] and [target] state, the running [segment]. */
class Transition(@JvmField val value: androidx.compose.animation.core.Transition<Boolean>) {
    @JvmField
    val current = java.util.function.Supplier<Any?> { value.currentState }

    @JvmField
    val target = object : State<Any?> {
        override val value: Any? get() = this@Transition.value.targetState
    }

    fun segment(): TransitionSegment = TransitionSegment(value.segment)

    /**
     * AnimatedSizeNode's size animation on this transition (Compose's DeferredAnimation.animate with its spec and
     * target lambdas): a boolean transition of the tree has no size animation, so there is none to give.
     */
    fun animate(transitionSpec: LambdaHolder, targetValue: LambdaHolder): AnimatedValue =
        throw UnsupportedOperationException("no size animation on a Boolean transition")
}

/** A transition's segment; targetState() is the state it runs to. */
class TransitionSegment(@JvmField val value: androidx.compose.animation.core.Transition.Segment<Boolean>) {
    fun targetState(): Any? = value.targetState
}

/** The chat screen's text styles (sizes in sp; the weight is given at each use). */
object TextStyles {
    private fun style(size: Float, lineHeight: Float) =
        TextStyleSpec(androidx.compose.ui.text.TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(size, androidx.compose.ui.unit.TextUnitType.Sp),
            lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight, androidx.compose.ui.unit.TextUnitType.Sp)))

    @JvmField val base = style(14f, 20f)
    @JvmField val body = style(15f, 22f)
    @JvmField val bodyStrong = style(14f, 20f)
    @JvmField val title = TextStyleSpec(style(17f, 24f).value.copy(fontWeight = FontWeight.Bold))
    @JvmField val label = style(12f, 16f)
    @JvmField val groupLabel = style(12f, 16f)
    @JvmField val caption = style(12f, 16f)
    @JvmField val tiny = style(10f, 14f)
}

/** The composition locals the chat screen reads, under its holder types (computed from the real ones). */
object CompositionLocals {
    @JvmField
    val density = androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
        DensityScale(androidx.compose.ui.platform.LocalDensity.currentValue)
    }

    @JvmField
    val keyboardController = androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
        androidx.compose.ui.platform.LocalSoftwareKeyboardController.currentValue?.let { KeyboardController(it) }
    }

    /** LocalInspectionMode: true in tooling previews. */
    @JvmField
    val inspectionMode = androidx.compose.ui.platform.LocalInspectionMode
}
