package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Face
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/*
 * The names SharedUtils.kt gives to the Compose runtime and UI, the library copies merged into it (OkHttp's
 * Cache-Control parser, androidx.core's font XML parser, kotlinx.coroutines' segment list, ...) and the
 * cooking-complete screen's glue, pointed at the real library or written from their callers. Kotlin only;
 * the names other files share are in package unnamed.su.
 */

typealias OptionalTriple = Triple<Any?, Any?, Any?>
typealias CookingCompleteViewModel = CookingPlanCompleteViewModel
typealias CookingCompleteState = CookingPlanState
typealias FeelingColors = QuickOption
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias CallableRef = kotlin.Function<*>
typealias DensityInfo = Density
typealias EmitTarget = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SuspendAction3 = Function3<Any?, Any?, Any?, Any?>
typealias Cont = kotlin.coroutines.Continuation<Any?>
typealias TypeRef = kotlin.reflect.KClass<*>
typealias ScrollTarget = Any
typealias FontFamilyResult = FamilyResource

/** The tree's forms of the composer's group calls. */
fun unnamed.Composer.startGroup(key: Int) = startReplaceGroup(key)

fun unnamed.Composer.startKeyedGroup(key: Int) = startReplaceGroup(key)

fun unnamed.Composer.endGroup() = endReplaceGroup()

fun unnamed.Composer.readInserting(): Boolean = inserting

fun unnamed.Composer.readLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** The density factor, in the call form the fling code reads it. */
fun Density.density(): Float = density

/** The simple name of a class, in the call form the serializer lookup reads it. */
fun kotlin.reflect.KClass<*>.simpleName(): String? = simpleName

/** The failures the tree raises through Errors. */
fun Errors.illegalState(message: String): Nothing = throw IllegalStateException(message)

fun Errors.illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

/** TextStyle.copy with packed values, under the name the complete screen calls (see TextStyle.Companion.copy). */
fun androidx.compose.ui.text.TextStyle.Companion.copyOf(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int,
): androidx.compose.ui.text.TextStyle = copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask)

/** A feeling chip's colours: the background when selected, and the border, icon and label colour. */
class QuickOption(@JvmField val background: Long, @JvmField val foreground: Long)

/** The alignments the screen's boxes, rows and columns use. */
object AlignmentPresets {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** The value `rememberedValue` returns for a slot that holds nothing yet. */
object RememberDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Kotlin's Unit, as an effect key and a result. */
object UnitMarker {
    @JvmField val VALUE: Any = Unit
}

/** The marker a suspending call returns. */
object CoroutineMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The layout node's setters, Updater.set, clickable, the skeleton block and vertical scrolling. */
object NodeKit {
    @JvmStatic
    fun applySetter(composer: Composer, setter: Function2<*, *, *>, value: Any?) = MathUtils.set(composer, setter, value)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit, interactionSource: Any?, shape: Shape?, defaults: Int): Modifier =
        kw1.E(modifier, onClick, interactionSource, shape, defaults)

    @JvmStatic
    fun placeholderBlock(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, shape: Shape) =
        kw1.g(changed, defaults, composer, modifier, shape)

    @JvmStatic
    fun rememberScroll(composer: Composer): androidx.compose.foundation.ScrollState = kw1.V(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}

/** ComposedModifierKt.materializeModifier (see h91). */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = h91.x(composer, modifier)
}

/** Updater.set's Int half for the composite key hash, and the serializer lookup's message builders. */
object SharedCalls {
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        StringFormat.applyCompositeKeyHash(value, composer, applied, block)

    @JvmStatic
    fun appendChar(c: Char, first: String, second: String): String = first + second + c

    @JvmStatic
    fun startMessage(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

/** The complete screen's parts: its title bar, section labels, Intrinsics.areEqual, the key hash, the custom icon. */
object ScreenParts {
    @JvmStatic
    fun TopBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) = StringEquals.sectionTitle(title, onBack, composer, changed)

    @JvmStatic
    fun SectionLabel(title: String, hint: String, composer: Composer, changed: Int) = SharedUtilsUi.sectionLabel(title, hint, composer, changed)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun keyHashOf(composer: Composer): Int = composer.compoundKeyHash

    @JvmStatic
    fun customIcon(): ImageVector = Icons.Rounded.Edit
}

/** Arrangements, clip and the screen's multi-line field. */
object ModifierKit {
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = m33.r(modifier, shape)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MultilineField(value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, placeholder: String?, label: String?, maxLength: Int?,
                       readOnly: Boolean, singleLine: Boolean, minLines: Int, keyboardOptions: Any?, keyboardActions: Any?, trailing: Any?,
                       composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        SharedUtilsUi.multilineField(value, onValueChange, placeholder, maxLength, minLines, composer)
}

/** Spacer and Koin's view model lookup (see yu0). */
object ComposeUtil {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = yu0.e(composer, modifier)

    @JvmStatic
    fun resolveViewModel(type: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, extras: androidx.lifecycle.viewmodel.CreationExtras,
                         scope: org.koin.core.scope.Scope, parameters: () -> Any?): androidx.lifecycle.ViewModel =
        yu0.L(type, store, extras, scope, parameters)
}

/** The chips' icons and Result.throwOnFailure. */
object CoreKit {
    @JvmStatic
    fun starIcon(): ImageVector = Icons.Rounded.Star

    @JvmStatic
    fun faceIcon(): ImageVector = Icons.Rounded.Face

    @JvmStatic
    fun throwOnFailure(result: Any?) = SharedUtilsUi.throwOnFailure(result)
}

/** The offline notice's icon (material-icons-core has no CloudOff: its warning sign). */
object ExtraIcons {
    @JvmStatic
    fun cloudOffIcon(): ImageVector = Icons.Rounded.Warning
}

/** The circle shape. */
object CircleShapes {
    @JvmField val circle: Shape = androidx.compose.foundation.shape.CircleShape
}

/** The remove button's icon. */
object IconPack {
    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Rounded.Close
}

/** The border modifier, the photo picker's launcher and LaunchedEffect (see el). */
object EffectKit {
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun rememberLauncher(contract: ActivityResultContracts.PickVisualMedia, onResult: (Any?) -> Unit, composer: Composer):
        ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> = SharedUtilsUi.rememberLauncher(contract, onResult, composer)

    @JvmStatic
    fun launchEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = el.j(composer, block, key)
}

/** collectAsState (see ow0). */
object FlowStates {
    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer): State<*> = ow0.w(flow, composer)
}

/** LocalViewModelStoreOwner.current (see xg1). */
object LocalStoreOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = xg1.a(composer)
}

/** Koin's default extras of a store owner (see n73). */
object ExtrasResolver {
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): androidx.lifecycle.viewmodel.CreationExtras = n73.a(owner, composer)
}

/** The current Koin scope (see w91). */
object ScopeLocals {
    @JvmStatic
    fun currentScope(composer: Composer): org.koin.core.scope.Scope = w91.a(composer)
}

/** foundation's BasicTextField for a String (see TextFieldKt), with the plain decoration box when none is given. */
object InputKit {
    private val plainDecoration: Function3<Any?, Any?, Any?, Any?> = { inner, composer, changed ->
        @Suppress("UNCHECKED_CAST")
        (inner as Function2<Any?, Any?, Any?>).invoke(composer, (changed as Int) and 14)
    }

    @JvmStatic
    fun textInput(value: String, onValueChange: (Any?) -> Unit, modifier: Modifier, readOnly: Boolean, style: androidx.compose.ui.text.TextStyle,
                  keyboardOptions: KeyboardOptions, keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean,
                  maxLines: Int, minLines: Int, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, onTextLayout: Function1<*, *>?,
                  interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, cursorBrush: Brush, decorationBox: Function3<*, *, *, *>?,
                  composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextFieldKt.textField(value, onValueChange, modifier, readOnly, style, keyboardOptions,
            keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default, singleLine, maxLines, minLines, visualTransformation,
            onTextLayout, interactionSource, cursorBrush, decorationBox ?: plainDecoration, composer, changed, changed1, defaults)
}

/** Coil's AsyncImage for a local file (see SharedUtilsUi.fileImage). */
object FileImages {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(file: File, contentDescription: String?, modifier: Modifier, alignment: Any?, contentScale: androidx.compose.ui.layout.ContentScale,
             alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        SharedUtilsUi.fileImage(file, contentDescription, modifier, contentScale, composer)
}

/** Box's Layout: the node with its measure policy and modifier, then the box content. */
object LayoutCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun layout(modifier: Modifier, block: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val content = block as BoxContent
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = h91.x(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(kx.b) else composer.useNode()
        MathUtils.set(composer, kx.f, content.policy)
        MathUtils.set(composer, kx.e, locals)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            StringFormat.applyCompositeKeyHash(keyHash, composer, keyHash, kx.g)
        }
        MathUtils.set(composer, kx.d, materialized)
        content.invoke(composer, changed)
        composer.endNode()
    }
}

/** A box's content with its measure policy: runs the content lambda in the box scope. */
@Suppress("UNUSED_PARAMETER")
class BoxContent(kind: Int, @JvmField val policy: MeasurePolicy, private val content: unnamed.su.LambdaHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content.block as Function3<Any?, Any?, Any?, Any?>).invoke(SharedUtilsUi.BOX_SCOPE, composer, ((changed as Int) shr 6) and 0x70 or 6)
        return Unit
    }
}

/** The restart block of an aligned box. */
@Suppress("UNUSED_PARAMETER")
class BoxRestarter(private val modifier: Modifier, private val alignment: Alignment, private val content: unnamed.su.LambdaHolder,
                   private val changed: Int, kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = SharedUtils.AlignedBox(modifier, alignment, content, composer as UiComposer, changed or 1)
}

/** The restart block of a photo thumbnail. */
@Suppress("UNUSED_PARAMETER")
class ThumbRestarter(private val path: String, private val onRemove: () -> Unit, private val changed: Int, kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = SharedUtils.PhotoThumbnail(path, onRemove, composer as UiComposer, changed or 1)
}

/** The restart block of the complete screen, with the resolved view model. */
@Suppress("UNUSED_PARAMETER")
class ScreenRestarter(private val recordId: Long, private val onBack: () -> Unit, private val onFinished: (Any?) -> Unit,
                      private val model: CookingPlanCompleteViewModel?, private val changed: Int, kind: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) =
        SharedUtils.CookingCompleteScreen(recordId, onBack, onFinished, model, ComposerContext.of(composer), changed or 1)
}

/** The parameters of the complete screen's view model: the plan id. */
@Suppress("UNUSED_PARAMETER")
fun ViewModelParams(kind: Int, recordId: Long): () -> Any? = { parametersOf(recordId) }

/** The photo picker's contract (one image). */
@Suppress("UNUSED_PARAMETER")
fun PickContract(kind: Int) = ActivityResultContracts.PickVisualMedia()

/** Opens the photo picker for one image. */
@Suppress("UNUSED_PARAMETER")
fun LaunchPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>, kind: Int): () -> Unit = {
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

/** Copies a picked photo into the app's cache and adds it to the completion's photos. */
@Suppress("UNUSED_PARAMETER")
fun PhotoPickedHandler(context: Context, state: State<*>, model: CookingPlanCompleteViewModel, kind: Int): (Any?) -> Unit = { picked ->
    val uri = picked as Uri?
    if (uri != null) {
        val file = File(context.cacheDir, "complete_" + System.currentTimeMillis() + ".jpg")
        val copied = runCatching { context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } }.getOrNull()
        if (copied != null) model.addPhoto(file.path)
    }
}

/** A field setter of the complete screen's view model (10 duration, 11 feeling note, 12 improvement). */
@Suppress("UNUSED_PARAMETER")
fun MethodRef(arity: Int, model: CookingPlanCompleteViewModel, owner: Class<*>, name: String, signature: String, flags: Int, mask: Int, id: Int): (Any?) -> Unit =
    { value ->
        when (id) {
            10 -> model.setDuration(value as String)
            11 -> model.setFeelingNote(value as String)
            else -> model.setImprovement(value as String)
        }
    }

/** Selects feeling [index] of GREAT, GOOD, OK and CUSTOM. */
fun FeelingSelect(model: CookingPlanCompleteViewModel, index: Int): () -> Unit = { model.selectFeeling(listOf("GREAT", "GOOD", "OK", "CUSTOM")[index]) }

/** Removes photo [path]. */
@Suppress("UNUSED_PARAMETER")
fun RemovePhoto(kind: Int, model: CookingPlanCompleteViewModel, path: String): () -> Unit = { model.removePhoto(path) }

/** The duration field's keyboard: [keyboardType] 3 digits, [imeAction] 7 done. */
@Suppress("UNUSED_PARAMETER")
fun KeyboardSpec(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text,
    imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Default,
)

/** The plain (rectangle) shape of the background modifiers. */
@Suppress("UNUSED_PARAMETER")
fun PresetShape(kind: Int): Shape = androidx.compose.ui.graphics.RectangleShape

/** A vector path builder (PathBuilder). */
@Suppress("UNUSED_PARAMETER")
fun PathWriter(kind: Int, unused: Boolean) = PathBuilder()

/** ImageVector.Builder with the sizes in dp, and its addPath as material icons call it. */
@Suppress("UNUSED_PARAMETER")
class IconBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(icon: IconBuilder, nodes: List<PathNode>, fill: Brush?, stroke: Brush?, strokeLineWidth: Float, cap: Int, join: Int, miter: Float) {
            icon.builder.addPath(
                nodes, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth,
                strokeLineCap = if (cap == 0) androidx.compose.ui.graphics.StrokeCap.Butt else androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = if (join == 2) androidx.compose.ui.graphics.StrokeJoin.Bevel else androidx.compose.ui.graphics.StrokeJoin.Miter,
                strokeLineMiter = miter,
            )
        }
    }
}

/** kotlinx.coroutines' closed-list marker (a Symbol). */
@Suppress("UNUSED_PARAMETER")
class ClosedMarker(@JvmField val symbol: String, kind: Int) {
    override fun toString(): String = "<$symbol>"
}

/** A small int constant holder. */
class IntHolder2(@JvmField val value: Int)

/** A pair of scale factors (x, y). */
class ScalePair(@JvmField val scaleX: Float, @JvmField val scaleY: Float)

/** A read-only list over an array. */
class ListWrapper(private val elements: Array<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = elements.size

    override fun get(index: Int): Any? = elements[index]
}

/** A chart point: its x value. */
interface Point {
    fun x(): Double
}

/** The common step of two x steps: their greatest common divisor at four decimal places (0 when one rounds to 0). */
object NumberMath {
    @JvmStatic
    fun commonStep(first: Double, second: Double): Double {
        var a = Math.round(first * 10000.0)
        var b = Math.round(second * 10000.0)
        while (b != 0L) {
            val r = a % b
            a = b
            b = r
        }
        return Math.abs(a) / 10000.0
    }
}

/** Fling physics of the overscroll glow (Android's OverScroller values). */
object FlingConstants {
    @JvmField val friction: Float = android.view.ViewConfiguration.getScrollFriction()
    @JvmField val decelerationRate: Double = Math.log(0.78) / Math.log(0.9)
    @JvmField val decelerationMinusOne: Double = decelerationRate - 1.0
}

/** EdgeEffect.getDistance (API 31). */
object EdgeEffectDistance {
    @JvmStatic
    fun distanceOf(effect: android.widget.EdgeEffect): Float = if (android.os.Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
}

/** The frame of invokeCatching: its state label, the result it resumed with and the cause it keeps. */
class ActionContinuation(private val completion: Cont) : Cont {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var savedCause: Throwable? = null

    override val context: kotlin.coroutines.CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val cause = savedCause
        if (error != null && cause != null && cause !== error) SharedUtils.addSuppressedCompat(error, cause)
        completion.resumeWith(if (error != null) Result.failure(error) else Result.success(Unit))
    }
}

/** The running Java's major version (null when unknown). */
object JavaVersionInfo {
    @JvmField val major: Int? = System.getProperty("java.specification.version")?.let { v ->
        (if (v.startsWith("1.")) v.substring(2) else v).substringBefore('.').toIntOrNull()
    }
}

/** Throwable.addSuppressed, looked up by reflection. */
object SuppressedMethods {
    @JvmField val addSuppressed: java.lang.reflect.Method? =
        runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
}

/** A segment of a lock-free list: its id, whether it is removed, its next link. */
abstract class SegmentNode(@JvmField val id: Long) {
    @Volatile
    @JvmField
    var next: Any? = null

    abstract fun isRemoved(): Boolean

    abstract fun remove()
}

/** The atomic updater of a segment's next link. */
object LinkedNode {
    @JvmField
    val nextUpdater: AtomicReferenceFieldUpdater<SegmentNode, Any?> =
        AtomicReferenceFieldUpdater.newUpdater(SegmentNode::class.java, Any::class.java, "next")
}

/** A serial descriptor with no element of its own. */
interface LeafDescriptor : SerialDescriptorWrapper

/** A serial descriptor that wraps another. */
interface WrappedDescriptor : SerialDescriptorWrapper {
    val original: SerialDescriptorWrapper
}

/** String comparison of header names. */
object TextCompare {
    @JvmStatic
    fun equalsText(first: String, second: String, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}

/** Header value parsing: a directive's seconds, [default] when missing or not a number. */
object ParseUtil {
    @JvmField val EMPTY_BYTES = ByteArray(0)

    @JvmStatic
    fun parseSeconds(default: Int, value: String?): Int {
        val seconds = value?.toLongOrNull() ?: return default
        return when {
            seconds > Int.MAX_VALUE -> Int.MAX_VALUE
            seconds < 0 -> 0
            else -> seconds.toInt()
        }
    }
}

/** The directives of a Cache-Control header. */
class CachePolicy(
    @JvmField val noCache: Boolean, @JvmField val noStore: Boolean, @JvmField val maxAgeSeconds: Int, @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean, @JvmField val isPublic: Boolean, @JvmField val mustRevalidate: Boolean, @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int, @JvmField val onlyIfCached: Boolean, @JvmField val noTransform: Boolean, @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)

/** The styleables of a font family XML. */
object FontStyleables {
    @JvmField val FAMILY: IntArray = androidx.core.R.styleable.FontFamily
    @JvmField val FONT: IntArray = androidx.core.R.styleable.FontFamilyFont
    @JvmField val FALLBACK: IntArray = intArrayOf(androidx.core.R.attr.fontProviderQuery, androidx.core.R.attr.fontProviderSystemFontFamily,
        androidx.core.R.attr.fontVariationSettings)
}

/** A font family read from XML: from a provider, or from font files. */
interface FamilyResource

/** A downloadable font request. */
class FontRequestSpec(
    @JvmField val authority: String, @JvmField val providerPackage: String, @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>, @JvmField val systemFont: String?, @JvmField val variationSettings: String?,
)

/** A provider font family: its requests, fetch strategy and timeout. */
class ProviderFontFamily(@JvmField val requests: List<FontRequestSpec>, @JvmField val strategy: Int, @JvmField val timeout: Int,
                         @JvmField val systemFontFamily: String?) : FamilyResource

/** One font file of a family. */
class FontFileEntry(@JvmField val weight: Int, @JvmField val ttcIndex: Int, @JvmField val resourceId: Int, @JvmField val fileName: String?,
                    @JvmField val variationSettings: String?, @JvmField val italic: Boolean)

/** A family of font files. */
class FontFilesFamily(@JvmField val entries: Array<FontFileEntry>) : FamilyResource

/** Invalidates a recompose scope that read a swapped composable lambda. */
object ScopeInvalidator {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun invalidate(scope: androidx.compose.runtime.RecomposeScope, instance: Any?) = scope.invalidate()
}

/** The invalidator of a recompose scope. */
val androidx.compose.runtime.RecomposeScope.owner: ScopeInvalidator
    get() = ScopeInvalidator

/** The complete screen's view of the plan state. */
val CookingPlanState.loading: Boolean get() = isLoading
val CookingPlanState.submitting: Boolean get() = isSubmitting
val CookingPlanState.feelingNote: String get() = remark
val CookingPlanState.improvement: String get() = summary

/** The duration field's text; a change clears its error. */
fun CookingPlanCompleteViewModel.setDuration(text: String) {
    uiState.value = uiState.value.copy(duration = text, durationInvalid = false)
}

/** The custom feeling's note; a change clears its error. */
fun CookingPlanCompleteViewModel.setFeelingNote(text: String) {
    uiState.value = uiState.value.copy(remark = text, feelingNoteMissing = false)
}

fun CookingPlanCompleteViewModel.setImprovement(text: String) {
    uiState.value = uiState.value.copy(summary = text)
}

fun CookingPlanCompleteViewModel.selectFeeling(feeling: String) {
    uiState.value = uiState.value.copy(feeling = feeling, feelingNoteMissing = false)
}

fun CookingPlanCompleteViewModel.addPhoto(path: String) {
    val state = uiState.value
    if (state.photos.size < 3) uiState.value = state.copy(photos = state.photos + path)
}

fun CookingPlanCompleteViewModel.removePhoto(path: String) {
    uiState.value = uiState.value.copy(photos = uiState.value.photos - path)
}

/**
 * Completes the plan: the duration must be 0 to 1440 minutes (0 counts as 1) and a CUSTOM feeling needs a
 * note; otherwise the field's error is shown. Ignored while a completion is running.
 */
fun CookingPlanCompleteViewModel.submit() {
    val state = uiState.value
    if (state.isSubmitting) return
    val minutes = state.duration.trim().toIntOrNull()?.takeIf { it in 0..1440 }?.coerceAtLeast(1)
    when {
        minutes == null -> uiState.value = state.copy(durationInvalid = true)
        state.feeling == "CUSTOM" && state.remark.isBlank() -> uiState.value = state.copy(feelingNoteMissing = true)
        else -> {
            uiState.value = state.copy(isSubmitting = true)
            viewModelScope.launch { CookingPlanUploadCoroutine(this@submit, state, minutes, state.feeling ?: "").invoke() }
        }
    }
}
