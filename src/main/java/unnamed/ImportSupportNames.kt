package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.intrinsics.intercepted

/*
 * The names ImportSupport.kt (the link-import and register screens, the stacked bar chart) gives to the
 * Compose runtime and UI, pointed at the real library. Kotlin users only: the typealiases and the
 * extensions below are invisible to Java.
 */

typealias Modifier = androidx.compose.ui.Modifier
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias ClickAction = Function0<kotlin.Unit>
typealias ProvidedEntry = androidx.compose.runtime.ProvidedValue<*>
typealias FocusController = androidx.compose.ui.focus.FocusManager
typealias MutableBool = androidx.compose.runtime.MutableState<Any?>
typealias SnapshotValue = androidx.compose.runtime.MutableState<Any?>
typealias SelectionState = Function2<androidx.compose.runtime.Composer, Int, Any?>
typealias ChartSegment = LegendEntry
typealias LegendSemantics = LegendRowSemantics
typealias DescriptionSemantics = TextCaptureLambda
typealias InputEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias ByteSequence = okio.ByteString
typealias EditValue = androidx.compose.ui.text.input.TextFieldValue
typealias ShapeSpec = androidx.compose.ui.graphics.Shape
typealias RetryAction = kotlinx.coroutines.flow.Flow<*>

/** `changed` for an object, in the tree's form. */
fun Composer.changedObject(value: Any?): Boolean = changed(value)

/** `changed` for a boolean, in the tree's form. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** `changed` for an int, in the tree's form. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** `changed` for a long, in the tree's form. */
fun Composer.changedLong(value: Long): Boolean = changed(value)

/** The tree passes (flags, parametersChanged); Compose 1.9 takes (parametersChanged, flags). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The composition locals in scope at this point. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends the node (`true`) or the replace group (`false`) the matching start opened. */
fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** Whether the default values of the group must be computed again. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** Whether the composer is skipping the current group. */
fun Composer.skipping(): Boolean = skipping

/** The restart block of a recompose scope; only written (through `updateScope`). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, kotlin.Unit>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value)

/** A snapshot state holding [value] under [policy] (mutableStateOf). */
fun SnapshotValue(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): SnapshotValue =
    androidx.compose.runtime.mutableStateOf(value, policy)

/** The state's current value, in the getter form the tree calls. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** The flow's current value, in the getter form the tree calls. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** Writes the state's value, in the setter form the tree calls. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** The store of a ViewModelStoreOwner. */
fun androidx.lifecycle.ViewModelStoreOwner.store(): androidx.lifecycle.ViewModelStore = viewModelStore

/** Kotlin's Intrinsics.areEqual. */
object ObjectUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** The value `rememberedValue` returns for a slot that holds nothing yet. */
object ComposerConstants {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set's Int half for the composite key hash (see yt.u). */
object ComposeInternals {
    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)
}

/** The empty Modifier (the Modifier companion); Java users take the object itself as the empty UiModifier. */
object EmptyModifier : UiModifier(androidx.compose.ui.Modifier) {
    @JvmField
    val instance: Modifier = Modifier
}

/** The empty coroutine context. */
object EmptyContextHolder {
    @JvmField
    val instance: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** Kotlin's Unit, as an effect key. */
object UnitValue {
    @JvmField
    val instance: Any = kotlin.Unit
}

/** A packed colour boxed (the tree's Color); a palette lookup's fallback; the colours the screens name. */
class ColorValue(@JvmField val value: Long) {
    /** The colour as a Compose Color. */
    val color: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        @JvmStatic
        fun orDefault(color: Long?, fallback: Long): Long = color ?: fallback

        @JvmField
        val white: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

        @JvmField
        val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        /** [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(color, alpha)

        /** A boxed colour (a ColorValue or a Color) as a Color. */
        @JvmStatic
        fun box(color: Any?): androidx.compose.ui.graphics.Color =
            if (color is ColorValue) color.color else color as androidx.compose.ui.graphics.Color
    }
}

/** The stacked bar chart's segment colours (packed), by segment index. */
object ChartPalette {
    private val colors = longArrayOf(ut.a, ut.p, ut.r, ut.m, ut.v)

    /** The colour of segment [index], or null past the palette's end. */
    @JvmStatic
    fun colorAt(index: Int): Long? = colors.getOrNull(index)

    /** The alpha of the bar chart's bar at position [tier]: full for the first, 15 % less for each next, at least 40 %. */
    @JvmStatic
    fun tierAlpha(tier: Int): Float = (1.0f - 0.15f * tier).coerceAtLeast(0.4f)
}

/**
 * Offset arithmetic on packed values (x in the high 32 bits, y in the low, as float bits), for the centroid
 * of a pointer event's pressed changes.
 */
object OffsetMath {
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun plus(packed: Long, offset: androidx.compose.ui.geometry.Offset): Long = pack(x(packed) + offset.x, y(packed) + offset.y)

    @JvmStatic
    fun minus(offset: androidx.compose.ui.geometry.Offset, packed: Long): Long = pack(offset.x - x(packed), offset.y - y(packed))

    /** The packed offset divided by [count]. */
    @JvmStatic
    fun divide(count: Int, packed: Long): Long = pack(x(packed) / count, y(packed) / count)

    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second

    /** The offset's length. */
    @JvmStatic
    fun distance(packed: Long): Float = Math.sqrt((x(packed) * x(packed) + y(packed) * y(packed)).toDouble()).toFloat()
}

/** The byte at [index] of a ByteString, as the trie builder reads labels. */
fun okio.ByteString.byteAt(index: Int): Byte = this[index]

/** The number of bytes in the buffer. */
val okio.Buffer.byteCount: Long
    get() = size

/** JsonReader.fail with its defaults: [mask] 2 takes the current position, 4 leaves out the hint. */
fun JsonReader.Companion.failDefault(reader: JsonReader, message: String, position: Int, hint: String, mask: Int): Nothing =
    reader.fail(message, if ((mask and 2) != 0) reader.position else position, if ((mask and 4) != 0) "" else hint)

/** A JSON input or output error (kotlinx.serialization's JsonException). */
class JsonError(message: String) : kotlinx.serialization.SerializationException(message)

/** The text of a TextFieldValue, as an AnnotatedString. */
val androidx.compose.ui.text.input.TextFieldValue.content: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

/** A TextRange's ends. */
object SelectionRange {
    @JvmStatic
    fun start(range: androidx.compose.ui.text.TextRange): Int = range.start

    @JvmStatic
    fun end(range: androidx.compose.ui.text.TextRange): Int = range.end
}

/** The EXIF orientation tag (1, normal, when it is missing). */
fun androidx.exifinterface.media.ExifInterface.orientation(): Int =
    getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL)

/** Handler.createAsync, from API 28. */
object Api28Impl {
    @JvmStatic
    fun createAsyncHandler(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)
}

/** The default shadow colour (black), packed. */
object ShadowDefaults {
    @JvmField
    val color: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}

/** The composition locals the register form reads. */
object LocalsHolder {
    @JvmField
    val focusController = androidx.compose.ui.platform.LocalFocusManager
}

/** Compose's layout precondition failures. */
object LayoutChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** TextUnit's unit types, and the value of a packed TextUnit (its low 32 bits, as float bits). */
object TextUnits {
    @JvmField
    val unitTypes = arrayOf(
        androidx.compose.ui.unit.TextUnitType.Unspecified,
        androidx.compose.ui.unit.TextUnitType.Sp,
        androidx.compose.ui.unit.TextUnitType.Em,
    )

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** TextUnit's precondition failures. */
object TextUnitChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A text style's span values with the font size packed (unit type in bits 32-39, the float in the low bits). */
class PackedSpan(@JvmField val fontSize: Long)

/** The span values of a text style, packed as the tree reads them. */
val androidx.compose.ui.text.TextStyle.span: PackedSpan
    get() {
        val size = fontSize
        val type = when (size.type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 0x100000000L
            androidx.compose.ui.unit.TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        val value = if (type == 0L) Float.NaN else size.value
        return PackedSpan(type or (value.toRawBits().toLong() and 0xffffffffL))
    }

/**
 * TextStyle.copy with packed values: bit 1 of [mask] keeps the colour, bit 2 the font size, bit 4 the font
 * weight; the other arguments are the style's own.
 */
fun androidx.compose.ui.text.TextStyle.Companion.copy(
    style: androidx.compose.ui.text.TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontStyle: Any?,
    letterSpacing: Long,
    lineHeight: Long,
    textAlign: Any?,
    mask: Int,
): androidx.compose.ui.text.TextStyle = style.copy(
    color = if ((mask and 1) != 0) style.color else androidx.compose.ui.graphics.Color(color.toULong()),
    fontSize = if ((mask and 2) != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if ((mask and 4) != 0) style.fontWeight else fontWeight,
)


/** An animation (the event and pending checks of ImportSupport's subclasses). */
typealias Animation = androidx.compose.animation.core.Animation<*, *>

/** A chart's drawing context, as the chart insets read it. */
typealias ChartContext = Any

/** A lazy layout's item count, in the call form the tree uses. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.itemCount(): Int = itemCount

/** The key of item [index]. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.getItem(index: Int): Any = getKey(index)

/** The index of a key (-1 when absent), as the tree reads it from the provider's key map. */
val androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.keyIndexMap: KeyIndexLookup
    get() = KeyIndexLookup(this)

/** A lazy layout's key-to-index lookup. */
class KeyIndexLookup(private val provider: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) {
    fun indexOf(key: Any): Int = provider.getIndex(key)
}

/** The layout input of a text layout, and the text it laid out. */
val androidx.compose.ui.text.TextLayoutResult.input: androidx.compose.ui.text.TextLayoutInput
    get() = layoutInput

val androidx.compose.ui.text.TextLayoutInput.content: androidx.compose.ui.text.AnnotatedString
    get() = text

/** The cursor rectangle at [offset]. */
fun androidx.compose.ui.text.TextLayoutResult.cursorRect(offset: Int): androidx.compose.ui.geometry.Rect = getCursorRect(offset)

/** A packed local offset (x in the high 32 bits) in root coordinates, packed the same way. */
fun androidx.compose.ui.layout.LayoutCoordinates.toRoot(packed: Long): Long {
    val root = localToRoot(androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

/** The input service of a text input session: its active session is the session while it is open. */
class InputServiceView(session: androidx.compose.ui.text.input.TextInputSession) {
    val activeSession = java.util.concurrent.atomic.AtomicReference(if (session.isOpen) session else null)
}

@Suppress("DEPRECATION")
val androidx.compose.ui.text.input.TextInputSession.service: InputServiceView
    get() = InputServiceView(this)

/** The platform side of the session, which takes the focused rect. */
@Suppress("DEPRECATION")
val androidx.compose.ui.text.input.TextInputSession.platformInput: androidx.compose.ui.text.input.TextInputSession
    get() = this

/** What a text field's default size is measured with: its style, density and font resolver. */
class TextMeasureState(
    @JvmField val style: androidx.compose.ui.text.TextStyle,
    @JvmField val density: androidx.compose.ui.unit.Density,
    @JvmField val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
)

/** A text field's default size: one line of ten H's in [style], packed as an IntSize (width high, height low). */
object TextSizing {
    @JvmStatic
    fun measure(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density,
                fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver): Long {
        val paragraph = androidx.compose.ui.text.Paragraph(
            text = "HHHHHHHHHH", style = style, constraints = androidx.compose.ui.unit.Constraints(),
            density = density, fontFamilyResolver = fontResolver, maxLines = 1,
        )
        val width = Math.ceil(paragraph.minIntrinsicWidth.toDouble()).toLong()
        val height = Math.ceil(paragraph.height.toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}

/** The exception of a failed Result (a continuation's result). */
fun ComposeInternals.exceptionOf(result: Any?): Throwable = ImportSupportUi.exceptionOf(result)

/** The dispatcher an exception is rethrown on (Dispatchers.Default). */
object DispatcherProvider {
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** Resumes [frame] (intercepted) with [exception]. */
@Suppress("UNUSED_PARAMETER")
class ResumeTask(kind: Int, private val frame: kotlin.coroutines.Continuation<Any?>, private val exception: Throwable) : Runnable {
    override fun run() {
        frame.intercepted().resumeWith(Result.failure(exception))
    }
}

/** The frame of resumeWithException: its state label, the result it resumed with; its result goes on to [completion]. */
class ResumeFrame(private val completion: kotlin.coroutines.Continuation<Any?>) : kotlin.coroutines.Continuation<Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override val context: kotlin.coroutines.CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}

/** A flow that runs its block when collected. */
@Suppress("UNUSED_PARAMETER")
class FlowBuilder(kind: Int, block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit) :
    kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.flow(block)

/** The block of createAsyncAction's flow: runs the action. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun FlowBlock(action: ClickAction, continuation: Any?): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit = { action() }

/** A mutable box of one value. */
class ValueBox(@JvmField var value: Any?)

/** An array as a collection (the varargs of varargsToList). */
class ArrayCollection(private val values: Array<out Any?>, @JvmField val isVarargs: Boolean) : AbstractCollection<Any?>() {
    override val size: Int get() = values.size

    override fun iterator(): Iterator<Any?> = values.iterator()
}

/** A mutable width and height, as clampMin raises them. */
class SizeBounds(@JvmField var width: Float, @JvmField var height: Float)

/** An entry's two exclusion flags (filterKeys drops an entry with either). */
class EntryStatus(@JvmField val primaryFlag: Boolean?, @JvmField val secondaryFlag: Boolean)

/** A stack of entries (the empty one is kept per thread). */
class EntryStack(@JvmField val entries: Array<Any?>)

/** A per-thread slot. */
class ThreadSlot {
    private val local = ThreadLocal<Any?>()

    fun current(): Any? = local.get()

    fun store(value: Any?) = local.set(value)
}

/** The per-thread slots: the empty entry stack's and the effect scope's. */
object ThreadSlots {
    @JvmField val stackSlot = ThreadSlot()
    @JvmField val primarySlot = ThreadSlot()
}

/** A chart inset: computed from the chart's context and model, or a fixed value. */
sealed interface InsetSpec

class ComputedInset(private val compute: (ChartContext, Any, android.graphics.RectF, Float) -> Float) : InsetSpec {
    fun compute(context: ChartContext, model: Any, bounds: android.graphics.RectF, density: Float): Float = compute.invoke(context, model, bounds, density)
}

class FixedInset(@JvmField val value: Float) : InsetSpec

/** The fling strategy of createStrategy 0: the target view dispatches the fling to its nested-scrolling parent. */
class DefaultStrategy : SharedUtils() {
    override fun dispatchFling(target: ScrollTarget, x: Float, y: Float) {
        (target as android.view.View).dispatchNestedFling(x, y, false)
    }
}

/** The fling strategy of createStrategy 1: the fling is dispatched as consumed. */
class SecondaryStrategy : SharedUtils() {
    override fun dispatchFling(target: ScrollTarget, x: Float, y: Float) {
        (target as android.view.View).dispatchNestedFling(x, y, true)
    }
}

/**
 * A Row or Column measure policy as the weighted-children measuring calls it: constraints for a child, a
 * placeable's main and cross size, the main-axis positions, and the placement.
 */
interface RowColumnPolicy {
    fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): androidx.compose.ui.unit.Constraints

    fun mainAxisSize(placeable: Placeable): Int

    fun crossAxisSize(placeable: Placeable): Int

    fun populateMainAxisPositions(mainAxisLayoutSize: Int, measureScope: MeasureScope, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray)

    fun placeHelper(placeables: Array<Placeable?>, measureScope: MeasureScope, mainAxisPositions: IntArray, mainAxisLayoutSize: Int,
                    crossAxisLayoutSize: Int, crossAxisOffset: IntArray, currentLineIndex: Int, startIndex: Int, endIndex: Int): MeasureResult
}

/** A packed colour as a Compose Color (ImportSupport.kt's `ColorValue(color)`). */
fun composeColor(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())
