@file:JvmName("ChatBridges")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The recommendation chat screen's calls into Compose, for the Java gap classes that take the tree's holders
 * (RecommendationScreens.java): each hands on to the real composable or modifier. Dp arguments are plain floats.
 */

/** The window's system bars as the screen's insets. */
@Composable
fun windowInsets(): WindowInsetsHolder = WindowInsetsHolder(InsetsValue(WindowInsets.systemBars))

fun union(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)

fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

fun insetsPadding(modifier: Modifier, insets: WindowInsets): UiModifier = UiModifier.of(modifier.windowInsetsPadding(insets))

fun statusBarsPadding(modifier: Modifier): UiModifier = UiModifier.of(modifier.statusBarsPadding())

fun animateContentSize(modifier: Modifier): UiModifier = UiModifier.of(modifier.animateContentSize())

fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): UiModifier =
    UiModifier.of(modifier.border(width.dp, Color(color.toULong()), shape))

fun widthIn(modifier: Modifier, max: Float): UiModifier = UiModifier.of(modifier.widthIn(max = max.dp))

/** Modifier.offset { } with the offset a packed IntOffset that [offset] gives for the Density. */
fun offset(modifier: Modifier, offset: Function1<Any?, Any?>): UiModifier =
    UiModifier.of(modifier.offset { IntOffset(offset.invoke(this) as Long) })

/** Modifier.onSizeChanged: [onWidth] gets the new width in pixels. */
fun onWidthChanged(modifier: Modifier, onWidth: Function1<Any?, Any?>): UiModifier =
    UiModifier.of(modifier.onSizeChanged { onWidth.invoke(it.width) })

/** Modifier.graphicsLayer with [block] given the GraphicsLayerScope. */
fun graphicsLayer(modifier: Modifier, block: Function1<Any?, Any?>): UiModifier =
    UiModifier.of(modifier.graphicsLayer { block.invoke(this) })

/** Modifier.composed with [factory] given the modifier, the composer and 0. */
fun composed(modifier: Modifier, factory: Function3<Any?, Any?, Any?, Any?>): UiModifier =
    UiModifier.of(modifier.composed { factory.invoke(this, currentComposer, 0) as Modifier })

fun tweenSpec(durationMillis: Int, easing: androidx.compose.animation.core.Easing): AnimationSpec =
    AnimationSpec(tween(durationMillis, easing = easing))

fun animatable(initial: Float): AnimatableValue = AnimatableValue(Animatable(initial))

@Suppress("UNCHECKED_CAST")
@Composable
fun collectAsState(flow: StateFlow<*>): ValueState = ValueState((flow as StateFlow<Any?>).collectAsState())

fun mutableState(value: Any?): MutableValue = MutableValue(mutableStateOf(value))

@Composable
fun launched(key: Any?, block: SuspendBlock) {
    LaunchedEffect(key) { block.run(this) }
}

@Composable
fun launched2(key1: Any?, key2: Any?, block: SuspendBlock) {
    LaunchedEffect(key1, key2) { block.run(this) }
}

@Composable
fun sideEffect(effect: Function0<Any?>) {
    SideEffect { effect.invoke() }
}

@Composable
fun backHandler(enabled: Boolean, onBack: Function0<Any?>) {
    BackHandler(enabled) { onBack.invoke() }
}

@Composable
fun lifecycleEffect(event: Lifecycle.Event, onEvent: Function0<Any?>) {
    LifecycleEventEffect(event) { onEvent.invoke() }
}

@Composable
fun spacer(modifier: Modifier) {
    Spacer(UiModifier.unwrap(modifier))
}

@Composable
fun box(modifier: Modifier) {
    Box(UiModifier.unwrap(modifier))
}

@Composable
fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(UiModifier.unwrap(modifier), Color(color.toULong()), strokeWidth.dp)
}

@Composable
fun lazyState(): ListScrollState = ListScrollState(rememberLazyListState())

/** LazyColumn; [content] gets the LazyListScope. */
@Composable
fun lazyColumn(modifier: Modifier, state: ListScrollState?, contentPadding: PaddingValues, spacing: SpacedArrangement,
    content: Function1<Any?, Any?>) {
    val listState = state?.value ?: rememberLazyListState()
    LazyColumn(UiModifier.unwrap(modifier), listState, contentPadding, verticalArrangement = spacing) {
        content.invoke(this)
    }
}

/** BasicTextField of a String. */
@Composable
fun textField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, style: TextStyleSpec,
    keyboardOptions: KeyboardOptionsSpec, keyboardActions: KeyboardActionsSpec, singleLine: Boolean, maxLines: Int,
    cursorBrush: SolidColorBrush) {
    BasicTextField(value, { onValueChange.invoke(it) }, UiModifier.unwrap(modifier), textStyle = style.value,
        keyboardOptions = keyboardOptions.value, keyboardActions = keyboardActions.value, singleLine = singleLine,
        maxLines = maxLines, cursorBrush = cursorBrush.value)
}

/** The transition of a Boolean target, as the screen reads it. */
@Composable
fun transition(target: Boolean, label: String): Transition = Transition(updateTransition(target, label))

/**
 * The transition's Float animation from [initial] (its current state's value) to [target] (its target state's), in
 * [spec].
 */
@Composable
fun animateValue(transition: Transition, initial: Float, target: Float, spec: AnimationSpec): AnimatedValue {
    @Suppress("UNCHECKED_CAST")
    val finite = spec.value as androidx.compose.animation.core.FiniteAnimationSpec<Float>
    val state = transition.value.animateFloat({ finite }, "offset") { if (it == transition.value.targetState) target else initial }
    return AnimatedValue(state)
}

/** AnimatedVisibility with the given enter and exit; [content] gets the AnimatedVisibilityScope. */
@Composable
fun animatedVisibility(visible: Boolean, enter: EnterTransition, exit: ExitTransition,
    content: Function3<AnimatedVisibilityScope, Any?, Any?, Any?>) {
    AnimatedVisibility(visible, enter = enter, exit = exit) { content.invoke(this, currentComposer, 0) }
}

/** slideInHorizontally / slideOutHorizontally with [offset] mapping the full width to the start offset. */
fun slideIn(offset: Function1<Any?, Any?>, spec: AnimationSpec): EnterTransition {
    @Suppress("UNCHECKED_CAST")
    val finite = spec.value as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>
    return slideInHorizontally(finite) { offset.invoke(it) as Int }
}

fun slideOut(offset: Function1<Any?, Any?>, spec: AnimationSpec): ExitTransition {
    @Suppress("UNCHECKED_CAST")
    val finite = spec.value as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>
    return slideOutHorizontally(finite) { offset.invoke(it) as Int }
}

/** A confirmation dialog: [confirmLabel] calls [onConfirm] (in the error colour when [destructive]), Cancel dismisses. */
@Composable
fun confirmDialog(title: String, message: String?, confirmLabel: String, destructive: Boolean, onConfirm: Function0<Any?>,
    onDismiss: Function0<Any?>) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            // A confirmed dialog closes as a dismissed one does.
            TextButton({ onConfirm.invoke(); onDismiss.invoke() }) {
                Text(confirmLabel, color = if (destructive) Color(Palette.error.toULong()) else Color.Unspecified)
            }
        },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text("取消") } },
        title = { Text(title) },
        text = message?.let { { Text(it) } },
    )
}

/** A text button with [label] in [color]. */
@Composable
fun textButton(label: String, onClick: Function0<Any?>, color: Long) {
    TextButton({ onClick.invoke() }) { Text(label, color = Color(color.toULong())) }
}

/** The history chip's icon (a list: material's core icons have no history glyph). */
fun historyIcon(): VectorImage = VectorImage(Icons.Outlined.List)

/** The disconnected banner's icon (a warning: core icons have no cloud-off glyph). */
fun cloudOffIcon(): VectorImage = VectorImage(Icons.Outlined.Warning)

fun backIcon(): VectorImage = VectorImage(backArrow())
