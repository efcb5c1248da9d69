package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Compose names the recipe list (RecipeListComponents) calls, each handing on to the real library; values of the
 * tree's own names are made here (see TreeWrappers.kt).
 */

/** An ImageVector under the recipe list's name (an IconImage, so either name takes it). */
open class ImageVectorHolder(vector: ImageVector) : IconImage(vector) {
    /** The vector, as ComposeHelpersKt's icons read it. */
    @JvmField
    val imageVector: ImageVector = vector
}

/** The recipe list's font weights. */
class FontWeightHolder(weight: androidx.compose.ui.text.font.FontWeight) : TextWeight(weight) {
    companion object {
        @JvmField
        val SEMI_BOLD = FontWeightHolder(androidx.compose.ui.text.font.FontWeight.SemiBold)

        @JvmField
        val MEDIUM = FontWeightHolder(androidx.compose.ui.text.font.FontWeight.Medium)
    }
}

/** A solid colour brush (packed colour) as the tree builds it for an icon path's fill or a cursor. */
class SolidBrush(@JvmField val color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/** The path fill type an icon path is drawn with (0: PathFillType.NonZero). */
object PathDefaults {
    @JvmField
    val FILL_TYPE = 0
}

/** An icon path as the tree writes it (PathBuilder's commands); [nodes] is what it drew. */
class PathCommands(kind: Int, unused: Boolean) {
    private val builder = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }
    fun horizontalLineToRelative(dx: Float) = apply { builder.horizontalLineToRelative(dx) }
    fun verticalLineToRelative(dy: Float) = apply { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun close() = apply { builder.close() }
}

/** ImageVector.Builder as the tree calls it: [name], size and viewport (dp / units); paths are added with [addPath]. */
class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVectorHolder = ImageVectorHolder(builder.build())

    companion object {
        /** addPath with a fill brush (no stroke), the tree's argument order. */
        @JvmStatic
        fun addPath(vector: VectorBuilder, nodes: List<PathNode>, fill: SolidBrush?, stroke: SolidBrush?, fillAlpha: Float, strokeWidth: Int, mask: Int, strokeAlpha: Float) {
            vector.builder.addPath(nodes, fill = fill?.brush, fillAlpha = fillAlpha, stroke = stroke?.brush, strokeAlpha = strokeAlpha)
        }
    }
}

/** The search icon, built once. */
object IconCache {
    @JvmField
    var searchIcon: ImageVectorHolder? = null
}

/** The recipe list's icons from material's core set. */
object AddIcons {
    @JvmStatic
    fun addIcon() = ImageVectorHolder(Icons.Rounded.Add)
}

/** The failed list's icon. */
object ErrorIcons {
    @JvmStatic
    fun errorIcon() = ImageVectorHolder(Icons.Rounded.Warning)
}

/** The empty list's icon. */
object EmptyIcons {
    @JvmStatic
    fun emptyIcon() = ImageVectorHolder(Icons.Rounded.Search)
}

/** The recipe list's shapes. */
object ComposeDefaults {
    @JvmField
    val FIELD_SHAPE = CornerShape(RoundedCornerShape(14.dp))

    @JvmField
    val FAB_SHAPE = CornerShape(RoundedCornerShape(50))

    @JvmField
    val CHIP_SHAPE = CornerShape(RoundedCornerShape(50))

    @JvmField
    val CARD_SHAPE = CornerShape(RoundedCornerShape(16.dp))

    @JvmField
    val THUMB_SHAPE = CornerShape(RoundedCornerShape(12.dp))
}

/** The rectangle shape and rememberComposableLambda, as the recipe list names them. */
object ComposeGlue {
    @JvmField
    val RECT_SHAPE = ShapeRef(RectangleShape)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposeHelpers.composableLambda(key, block, composer)
}

/** A float Animatable under the recipe list's name (the import options' reveal), read with value(). */
class AnimationRunner(@JvmField val animatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>) {
    fun value(): Any = animatable.value

    suspend fun snapTo(target: Float) = animatable.snapTo(target)

    suspend fun animateTo(target: Float) = animatable.animateTo(target)
}

/** CreationExtras under the recipe list's name. */
class ShareController(@JvmField val extras: androidx.lifecycle.viewmodel.CreationExtras)

/** A Koin scope under the recipe list's name. */
class ScopeHandle(@JvmField val scope: org.koin.core.scope.Scope)

/** Koin's default CreationExtras for an owner (n73.a). */
object ViewModelOwnerHelper {
    @JvmStatic
    fun extras(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) = ShareController(n73.a(owner, composer))
}

/** Reflection.getOrCreateKotlinClass. */
object JvmClassMapping {
    @JvmStatic
    fun kotlinClass(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

/** Kotlin's failures under the recipe list's name. */
object KotlinErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw kotlin.NoWhenBranchMatchedException()
}

/** isBlank, as the recipe list calls it. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

/** Kotlin's Unit under the recipe list's name. */
object UnitHolder {
    @JvmField
    val INSTANCE: Any = Unit
}

/** A FocusRequester under the recipe list's name (the search field's). */
class FocusHandle {
    @JvmField
    val requester = androidx.compose.ui.focus.FocusRequester()

    fun requestFocus() = requester.requestFocus()
}

/** A LaunchedEffect body ([SuspendBlock]) as the suspend lambda LaunchedEffect takes. */
fun effectOf(block: SuspendBlock): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { block.run(this) }

/** KeyboardOptions as the search field builds them: ImeAction by its value (3 = Search); the rest the defaults. */
class KeyboardConfig(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField
    val value = androidx.compose.foundation.text.KeyboardOptions(
        imeAction = when (imeAction) {
            3 -> androidx.compose.ui.text.input.ImeAction.Search
            4 -> androidx.compose.ui.text.input.ImeAction.Send
            7 -> androidx.compose.ui.text.input.ImeAction.Done
            else -> androidx.compose.ui.text.input.ImeAction.Default
        },
    )
}

/** KeyboardActions whose search action is [onSearch] (given the KeyboardActionScope). */
class KeyboardCallbacks(onDone: Any?, onSearch: Function1<Any?, Any?>, onSend: Any?, mask: Int) {
    @JvmField
    val value = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch.invoke(this) })
}

/** The search field: a single-line BasicTextField with the given style, keyboard and cursor brush. */
@androidx.compose.runtime.Composable
fun recipeSearchField(
    value: String, onValueChange: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, style: androidx.compose.ui.text.TextStyle,
    keyboard: KeyboardConfig, actions: KeyboardCallbacks, cursor: SolidBrush,
) {
    androidx.compose.foundation.text.BasicTextField(
        value = value, onValueChange = { onValueChange.invoke(it) }, modifier = modifier, textStyle = style,
        keyboardOptions = keyboard.value, keyboardActions = actions.value, singleLine = true, cursorBrush = cursor.brush,
    )
}

/** The pull-to-refresh state under the recipe list's name. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class RefreshIndicatorState(@JvmField val state: androidx.compose.material3.pulltorefresh.PullToRefreshState)
