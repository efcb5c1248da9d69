@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Bridges for the Compose functions that Java cannot call by their JVM names: those taking Dp, Color,
 * TextUnit or other value classes get mangled names (size-3ABfNKs, Text--4IGK_g, ...). Each bridge
 * takes the raw value (Float for Dp, Long for a packed Color/TextUnit/Offset) and calls the real
 * function; the tree's short-named classes (androidx.compose.foundation.layout.a, iz2, v01, ...) hand
 * on to these.
 */

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): UiModifier =
    UiModifier.of(UiModifier.unwrap(modifier).background(Color(color.toULong()), shape))

fun background(modifier: Modifier, brush: Brush, shape: Shape): UiModifier = UiModifier.of(UiModifier.unwrap(modifier).background(brush, shape))

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Modifier.clickable with its own interaction source and indication (either may be null). */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

/** Modifier.combinedClickable without indication: a click and an optional long click. */
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(interactionSource, null, onLongClick = onLongClick, onClick = onClick)

fun clickable(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(onClickLabel = onClickLabel, onClick = onClick)

/** ColorScheme.surfaceContainerHigh, packed. */
fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

/** ColorScheme.onSurfaceVariant, packed. */
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** Density.toPx of [dp]. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** The width of a graphics layer's size. */
fun layerWidth(layer: GraphicsLayerScope): Float = layer.size.width

/**
 * The pull-to-refresh indicator's content: a 16 dp spinner while [refreshing], else the pull progress
 * (the state's distance fraction) as a determinate ring; stroke 2.5 dp, packed [color].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun refreshProgress(refreshing: Boolean, color: Long, state: PullToRefreshState) {
    if (refreshing) {
        CircularProgressIndicator(Modifier.size(16.dp), Color(color.toULong()), 2.5.dp)
    } else {
        CircularProgressIndicator({ state.distanceFraction }, Modifier.size(16.dp), Color(color.toULong()), 2.5.dp)
    }
}

/** A boxed Color from its packed value, as Color lists and Brush colours hold it. */
fun color(packed: Long): Any = Color(packed.toULong())

/** The packed value of a boxed Color. */
fun packed(color: Any): Long = (color as Color).value.toLong()

/** The packed value of [color] with its alpha replaced by [alpha] (Color.copy). */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** A boxed Offset from its packed value (x and y as two float bit patterns). */
fun offset(packed: Long): Any = Offset(
    java.lang.Float.intBitsToFloat((packed ushr 32).toInt()),
    java.lang.Float.intBitsToFloat(packed.toInt()),
)

/** Brush.linearGradient over boxed colours, from [start] to [end] (packed Offsets). */
fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.map { it as Color }, offset(start) as Offset, offset(end) as Offset)

/**
 * DrawScope.drawRect of a packed colour at a packed top-left Offset with a packed Size; bit 8 of
 * [defaults] leaves alpha at 1.
 */
fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
    scope.drawRect(
        Color(color.toULong()),
        offset(topLeft) as Offset,
        Size(java.lang.Float.intBitsToFloat((size ushr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt())),
        if (defaults and 8 != 0) 1f else alpha,
    )
}

/** infiniteRepeatable(animation, repeatMode). */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** Arrangement.spacedBy for rows and columns alike. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * material3 Text; the packed Color and TextUnit values are passed as they are, and textAlign is a boxed TextAlign
 * (null: none).
 */
@Composable
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = (textAlign as TextAlign?) ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}

/** A TextUnit from its packed value: unit type in bits 32-39 (1 = sp, 2 = em), the float in the low bits. */
fun textUnit(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow from its value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** material3 Icon for an ImageVector, tinted with the packed [tint]. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** animateIntAsState(target).value: the number shown moves to a new target instead of jumping. */
@Composable
fun animatedInt(target: Int): Int = animateIntAsState(target, label = "count").value

/** LazyRow with the given padding and arrangement. */
@Composable
fun lazyRow(
    modifier: Modifier,
    contentPadding: PaddingValues,
    arrangement: Arrangement.Horizontal,
    content: LazyListScope.() -> Unit,
) {
    LazyRow(modifier = modifier, contentPadding = contentPadding, horizontalArrangement = arrangement, content = content)
}

/** SolidColor of a packed colour, as a brush (a text field's cursor). */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/** KeyboardOptions with only the IME action set, given by its value (7 Done, 6 Next, 3 Search, 4 Send, 2 Go). */
fun imeOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = when (imeAction) {
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    },
)

/** A text field's decoration box: [placeholder] in the secondary text colour while [value] is empty, under the field. */
@Composable
fun placeholderBox(value: String, placeholder: String?, innerTextField: @Composable () -> Unit) {
    Box {
        if (value.isEmpty() && placeholder != null) {
            Text(placeholder, color = Color(AppColors.secondaryText.toULong()), style = TextStyleDefaults.body)
        }
        innerTextField()
    }
}

/** A boxed TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** material3 Text in a packed colour with a boxed TextAlign ([textAlign]). */
@Composable
fun alignedText(text: String, modifier: Modifier, color: Long, textAlign: Any, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), textAlign = textAlign as TextAlign, style = style)
}

/** A page's title bar: a back arrow that runs [onBack], then [title] in the title style. */
@Composable
fun sectionTitle(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "返回") }
        Text(title, style = TextStyleDefaults.titleLarge)
    }
}

/** [dp] plus the navigation bar's bottom inset, in dp. */
@Composable
fun aboveNavigationBar(dp: Float): Float =
    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value + dp

/** material3's indeterminate CircularProgressIndicator. */
@Composable
fun spinner(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

/** RoundedCornerShape with every corner at [radius] dp. */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** The back arrow of the title bars. */
fun backArrow(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

/** FlowRow with its arrangements; the other parameters keep their defaults. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun flowRow(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit,
) {
    androidx.compose.foundation.layout.FlowRow(modifier, horizontalArrangement, verticalArrangement, content = content)
}

/** [value] dp as a boxed Dp, for the tree's functions that return one as an Object. */
fun dp(value: Float): Any = value.dp

/** foundation's BasicText for an AnnotatedString, the overflow given by its TextOverflow value. */
@Composable
fun basicText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> kotlin.Unit)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>,
) {
    androidx.compose.foundation.text.BasicText(
        text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines, minLines, inlineContent,
    )
}

/** Modifier.size(width, height) in dp. */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
