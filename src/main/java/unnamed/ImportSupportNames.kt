package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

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
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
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
typealias ExifReader = androidx.exifinterface.media.ExifInterface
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

/** The empty Modifier (the Modifier companion). */
object EmptyModifier {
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

/** A packed colour boxed as a Color, and a palette lookup's fallback. */
object ColorValue {
    operator fun invoke(color: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(color.toULong())

    @JvmStatic
    fun orDefault(color: Long?, fallback: Long): Long = color ?: fallback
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

/** Arrangement.spacedBy [space] dp; the tree's alignment argument is the start one (j6.i), spacedBy's own. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    spacedBy(space)
