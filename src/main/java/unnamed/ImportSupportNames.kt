package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The names ImportSupport.kt (the link-import and register screens, the stacked bar chart) gives to the
 * Compose runtime and UI, pointed at the real library. Kotlin users only: the typealiases and the
 * extensions below are invisible to Java.
 */

typealias Composer = androidx.compose.runtime.Composer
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
}
