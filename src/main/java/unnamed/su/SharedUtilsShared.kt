package unnamed.su

import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import unnamed.CookingPlanCompleteViewModel
import unnamed.ContinuationFunction
import unnamed.RecordingEventHandler
import unnamed.SharedUtils
import unnamed.aj0
import unnamed.cj0
import unnamed.j6
import unnamed.ll
import unnamed.submit
import unnamed.v01

/*
 * The names SharedUtils.kt (the cooking-complete screen and the library copies merged into it) gives to the
 * app's styles and to Compose, in their own package: Java files of the tree use the same short names for
 * other members, so SharedUtils.kt imports these explicitly and the package `unnamed` keeps its names free.
 */

/** A click callback. */
typealias Callback0 = () -> Unit

/** A one-argument callback (a text field's new value, a picked photo). */
typealias Callback1 = (Any?) -> Unit

/** A composable lambda's block, as the lambda holder keeps it. */
typealias ComposableBlock = Any

/** A state the screen reads (collectAsState's result). */
typealias StateValue = State<*>

/** The screen's corner shapes. */
object AppShapes {
    @JvmField val rounded: androidx.compose.ui.graphics.Shape = aj0.a
}

/** The screen's text styles. */
object AppTypography {
    @JvmField val display = cj0.b
    @JvmField val body = cj0.i
    @JvmField val caption = cj0.l
    @JvmField val label = cj0.n
    @JvmField val button = cj0.m
    @JvmField val note = cj0.k
}

/** The screen's font weights. */
object FontWeightSpec {
    @JvmField val regular = FontWeight.Normal
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
}

/** The screen's spacing, in dp. */
object Dimens {
    @JvmField val gap = 14.0f
}

/** The empty Modifier, as the root of each modifier chain. */
class ModifierRoot private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    }
}

/** spacedBy's alignment of the items inside the space (start, no offset). */
object NodeSetter {
    @JvmField val spacingAligner = j6.i
}

/** Box's measure policy for an alignment (BoxKt.maybeCachedBoxMeasurePolicy, see ll). */
object BoxPolicies {
    @JvmStatic
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = ll.d(alignment, propagateMinConstraints)
}

/** The content scales of images. */
object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}

/** The fill type of a vector path (NonZero, the default). */
object PathDefaults {
    val fillType = androidx.compose.ui.graphics.PathFillType.NonZero
}

/** material3 Icon with a packed tint (see v01). */
object IconView {
    @JvmStatic
    fun show(icon: ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier, tint: Long,
             composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        v01.a(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Char and string helpers of the Cache-Control parser. */
object TextSearch {
    @JvmStatic
    fun containsChar(chars: String, c: Char): Boolean = chars.indexOf(c) >= 0

    @JvmStatic
    fun trimmed(text: String): CharSequence = text.trim()

    /** indexOf with its defaults (the [mask] leaves ignoreCase false). */
    @JvmStatic
    fun indexOfChar(text: String, c: Char, startIndex: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Int = text.indexOf(c, startIndex)
}

/** A response's header list, by index (okhttp3.Headers). */
class HeaderList(private val headers: okhttp3.Headers) {
    fun size(): Int = headers.size

    fun name(index: Int): String = headers.name(index)

    fun value(index: Int): String = headers.value(index)
}

/** A float kept as a constant (the edge values -1 and 1). */
class FloatHolder(@JvmField val value: Float)

/** A solid brush of a packed colour. */
fun SolidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

/**
 * A composable lambda's holder: its key, whether it tracks the scopes that read it, and its block; when the
 * block is swapped the scopes that read the old one are invalidated (see SharedUtils.rememberLambdaHolder).
 */
class LambdaHolder(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any?) {
    @JvmField var scope: androidx.compose.runtime.RecomposeScope? = null
    @JvmField var scopes: MutableList<Any?>? = null
}

/** The restart block of a feeling chip: the chip again with the same arguments. */
class ChipRestarter(
    private val label: String,
    private val icon: ImageVector,
    private val selected: Boolean,
    private val colors: unnamed.QuickOption,
    private val onClick: Callback0,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        SharedUtils.FeelingChip(label, icon, selected, colors, onClick, modifier, composer as unnamed.UiComposer, changed or 1)
    }
}

/**
 * The complete screen's effect: the view model's events through RecordingEventHandler (kind 0): a toast shows its
 * message; once the completion is recorded, "已记录，干得漂亮" and then the record's id to [onFinished].
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(model: CookingPlanCompleteViewModel, onFinished: Callback1, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    model.events.collect(RecordingEventHandler(ContinuationFunction<Any?, Any?> { onFinished(it) }, 0))
}

/** The complete screen's submit button. */
fun SubmitAction(model: CookingPlanCompleteViewModel): Callback0 = { model.submit() }

