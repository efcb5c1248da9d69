package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.Focusability
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.requestFocus
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The pointer, semantics and traversal node interfaces of Compose for the tree's Java nodes (PressableNode,
 * a clickable node's base), whose members Java can't override or call under their mangled names, and the
 * coroutine bodies and pointer handler those nodes launch.
 */

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun packedOf(size: IntSize) = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

private fun intSizeOf(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

private fun focusabilityOf(value: Int) = when (value) {
    1 -> Focusability.Always
    2 -> Focusability.Never
    else -> Focusability.SystemDefined
}

/**
 * A focusable node's work (Compose's focusable): a focus target whose focus changes go to onFocusChange and,
 * as Focus / Unfocus interactions, to the interaction source; its semantics say whether it is focused and
 * let accessibility request focus.
 */
private class FocusHandler(
    private var source: MutableInteractionSource?,
    focusability: Int,
    private val onFocusChange: (Boolean) -> Unit,
) : DelegatingNode() {
    private var focus: FocusInteraction.Focus? = null
    private val target = delegate(FocusTargetModifierNode(focusabilityOf(focusability)) { _, current -> changed(current.isFocused) })

    private fun changed(focused: Boolean) {
        onFocusChange(focused)
        val interactions = source ?: return
        if (focused) {
            val interaction = FocusInteraction.Focus()
            focus = interaction
            interactions.tryEmit(interaction)
        } else {
            focus?.let { interactions.tryEmit(FocusInteraction.Unfocus(it)) }
            focus = null
        }
    }

    fun update(newSource: MutableInteractionSource?) {
        if (source == newSource) return
        focus?.let { source?.tryEmit(FocusInteraction.Unfocus(it)) }
        focus = null
        source = newSource
    }

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.focused = target.focusState.isFocused
        receiver.requestFocus { target.requestFocus() }
    }
}

/** A node's focus handling as the tree's clickable node holds it (a child node; see FocusHandler). */
class FocusHandlerNode(source: MutableInteractionSource?, focusability: Int, onFocusChange: (Boolean) -> Unit) :
    ChildNode(FocusHandler(source, focusability, onFocusChange)) {
    fun draw(config: SemanticsConfig) = (node as FocusHandler).applySemantics(config.receiver)

    fun updateInteractionSource(source: MutableInteractionSource?) = (node as FocusHandler).update(source)
}

/** A pointer event (Compose's PointerEvent) with its type as a number: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll. */
class Frame(@JvmField val event: PointerEvent, @JvmField val type: Int) {
    companion object {
        @JvmStatic
        fun of(event: PointerEvent) = Frame(
            event,
            when (event.type) {
                PointerEventType.Press -> 1
                PointerEventType.Release -> 2
                PointerEventType.Move -> 3
                PointerEventType.Enter -> 4
                PointerEventType.Exit -> 5
                PointerEventType.Scroll -> 6
                else -> 0
            },
        )
    }
}

/** The pointer event without changes that a pointer handler starts from. */
object MainDispatcher {
    @JvmField
    val DEFAULT = Frame(PointerEvent(emptyList()), 0)
}

/** Compose's PointerInputModifierNode for Java nodes: the event as a Frame, the pass as a DispatcherKind, the size packed. */
interface FrameListener : PointerInputModifierNode {
    fun onPointerEvent(frame: Frame, dispatcherKind: DispatcherKind, bounds: Long)

    fun onCancelPointer()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(Frame.of(pointerEvent), DispatcherKind.of(pass), packedOf(bounds))

    override fun onCancelPointerInput() = onCancelPointer()
}

/** Compose's SemanticsModifierNode for Java nodes: draw writes the node's semantics; isSemanticsEnabled clears the descendants'. */
interface SemanticsProvider : SemanticsModifierNode {
    fun draw(config: SemanticsConfig)

    fun isSemanticsEnabled(): Boolean

    override fun SemanticsPropertyReceiver.applySemantics() = draw(SemanticsConfig(this))

    override val shouldClearDescendantSemantics: Boolean
        get() = isSemanticsEnabled()
}

/** Compose's TraversableNode for Java nodes: getKey is the traverse key. */
interface KeyedNode : TraversableNode {
    fun getKey(): Any

    override val traverseKey: Any
        get() = getKey()
}

/** The pointer input scope a clickable's pointer handling runs in (Compose's PointerInputScope). */
class ListSource(@JvmField val scope: PointerInputScope)

/** A suspended call's continuation, as the tree's Java pointer handlers take it. */
interface SuspendCallback : Continuation<Any?> {
    companion object {
        @JvmStatic
        fun of(continuation: Continuation<Any?>): SuspendCallback =
            object : SuspendCallback, Continuation<Any?> by continuation {}
    }
}

/** A pointer child node running a suspending handler (SuspendingPointerInputModifierNode), events passed on by the tree's names. */
class PointerInputDelegate(key1: Any?, key2: Any?, handler: PointerInputBlock) :
    ChildNode(SuspendingPointerInputModifierNode(handler)) {
    fun onPointerEvent(frame: Frame, dispatcherKind: DispatcherKind, bounds: Long) =
        (node as PointerInputModifierNode).onPointerEvent(frame.event, dispatcherKind.pass, intSizeOf(bounds))

    fun onCancelPointer() = (node as PointerInputModifierNode).onCancelPointerInput()
}

/** Pointer handlers. Kind 0 (PressableNode): the node's own pointer handling, its handlePress. */
class PointerInputBlock(private val kind: Int, private val node: PressableNode) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val scope = ListSource(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            node.handlePress(scope, SuspendCallback.of(continuation))
        }
    }
}

/** PressableNode's hover: kind 0 emits an Enter once a hover starts, kind 1 the Exit of the current one. */
class HoverEmitter(private val node: PressableNode, completion: Continuation<*>?, private val kind: Int) : EditorTask() {
    override suspend fun run() {
        val source = node.interactionSource ?: return
        if (kind == 0) {
            if (node.hoverInteraction == null) {
                val enter = ChatRequest()
                source.emit(enter.enter)
                node.hoverInteraction = enter
            }
        } else {
            val hover = node.hoverInteraction ?: return
            source.emit(PromptRequest(hover).exit)
            node.hoverInteraction = null
        }
    }
}

/** PressableNode's key presses: kind 1 emits the press, kind 2 its release. */
class PressEmitter(
    private val node: PressableNode,
    private val press: ListItem,
    completion: Continuation<*>?,
    private val kind: Int,
) : EditorTask() {
    override suspend fun run() {
        val source = node.interactionSource ?: return
        if (kind == 1) {
            source.emit(press.press)
        } else {
            source.emit(PressInteraction.Release(press.press))
        }
    }
}

/** Cancels a key press of PressableNode that lost focus (emits PressInteraction.Cancel). */
class ItemClickAction(
    private val node: PressableNode,
    private val press: ListItem,
    completion: Continuation<*>?,
    private val kind: Int,
) : EditorTask() {
    override suspend fun run() {
        node.interactionSource?.emit(PressCancellation(press).cancel)
    }
}
