package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import top.belvira.eawa.data.local.PendingSync
import top.belvira.eawa.data.sync.PendingCompletionPayload
import java.util.concurrent.CancellationException

// The tree's names in EventCollector.kt. Cases 0-4 and 15 are kotlinx.coroutines' own operators
// (distinctUntilChanged, drop, takeWhile, first, SharingStarted.Lazily), 6 and 12-14 Compose's
// interaction, ripple and magnifier code: those get the real types or the smallest holders.

/** The flow a distinct-until-changed collector belongs to. */
typealias DistinctFlow = kotlinx.coroutines.flow.Flow<*>

/** The sharing command a lazily started share emits once. */
typealias Dispatch = kotlinx.coroutines.flow.SharingCommand

/** Compose's interactions under the tree's names. */
typealias UserInteraction = Interaction
typealias EnterInteraction = HoverInteraction.Enter
typealias ExitInteraction = HoverInteraction.Exit
typealias ActivateInteraction = FocusInteraction.Focus
typealias DeactivateInteraction = FocusInteraction.Unfocus
typealias PressEvent = PressInteraction
typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel
typealias InteractionList = ArrayList<Interaction>

/** The active interactions as an array (the tree reads a vector's backing array). */
val InteractionList.content: Array<Any?> get() = toTypedArray()
typealias EffectAlpha = RippleAlpha

/** The focus an unfocus ends. */
val DeactivateInteraction.activation: ActivateInteraction get() = focus

/** A toggle and an index the tree sets from an indexed event. */
typealias IndexedEvent = IndexedValue<*>
typealias ToggleState = MutableState<Boolean>
typealias IndexState = MutableIntState

/** The pending-sync queue, its records and the parser of a record's completion payload. */
typealias EventRecordStore = SyncSource
typealias EventRecord = PendingSync
typealias EventPayloadParser = PendingSyncReplayer
typealias PreferenceSnapshot = Preferences

val PendingSync.payload: String get() = payloadJson

fun PendingSyncReplayer.parse(payload: String): PendingCompletionPayload? = decodeRecord(payload)

/** A queued completion is keyed by its plan. */
val PendingCompletionPayload.id: Long get() = planId

/** A magnifier-style position animator and its current value. */
typealias OffsetAnimator = Animatable<Offset, AnimationVector2D>

fun OffsetAnimator.currentValue(): Offset = value

val Offset.packed: Long get() = packedValue

/** Animates [animator] to the packed offset [target] with a spring (kind 3). */
@Suppress("UNUSED_PARAMETER")
fun OffsetAnimationTask(animator: OffsetAnimator, target: Long, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { animator.animateTo(Offset(target), spring()) }

/** takeWhile's predicate (EventCollector case 3). */
typealias FlowPredicate = suspend (Any?) -> Any?

/** A captured var (Kotlin's Ref.ObjectRef under the tree's name). */
class MutableHolder {
    @JvmField var value: Any? = null
}

/** drop(1)'s count of values skipped so far. */
class TimeSource {
    @JvmField var count: Int = 0
}

/** SharingStarted.Lazily's flag: the start was already emitted. */
class SessionStateHolder {
    @JvmField var first: Boolean = false
}

/** Thrown to stop collecting a flow early (takeWhile, first); [owner] is the collector that stopped. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** A Boolean preference read by its key. */
class BooleanPreference(@JvmField val key: Preferences.Key<Boolean>)

/** The bit flags of the interactions still active (1 focus, 2 hover, 4 press). */
class InteractionStateHolder {
    @JvmField val flags: MutableIntState = mutableIntStateOf(0)
}

/** Receives an uploaded image's object name (the recipe editor's cover, step or ingredient image). */
fun interface UploadCallback {
    fun onUploaded(objectName: String)
}

/** The editor's one-off messages as a collector (an upload error). */
val RecipeEditorViewModel.errorMessages: FlowCollector<String>
    get() = FlowCollector { messages.send(it) }

/** Draws a press effect; one per node, taken from its [EffectContainer]. */
interface EffectView {
    fun addPress(press: PressInteraction.Press, bounded: Boolean, size: Size, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit)
    fun removePress()
}

/** Hands out the press effect of a node. */
interface EffectContainer {
    fun obtainEffect(node: PressEffectNode): EffectView
}

/** Where a node's effect container lives (the view hosting the composition). */
interface EffectHost {
    fun createContainer(): EffectContainer
}

fun createEffectContainer(host: EffectHost): EffectContainer = host.createContainer()

/** A ripple node's state as the press effect uses it. */
abstract class PressEffectNode {
    @JvmField var container: EffectContainer? = null
    @JvmField val activeEffect: MutableState<Any?> = mutableStateOf(null)
    abstract val host: EffectHost
    abstract val bounded: Boolean
    abstract val size: Size
    abstract val radius: Int
    abstract val color: State<Any?>
    abstract val alpha: State<Any?>
    abstract val invalidateCallback: () -> Unit
    abstract val stateLayer: StateLayer
}

/** The hover, focus and drag interactions shown as a state layer; [current] is the latest still active. */
class StateLayer(private val alphaProvider: () -> RippleAlpha, private val bounded: Boolean) {
    private val interactions = ArrayList<Interaction>()
    var current: Interaction? = null
        private set

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        current = interactions.lastOrNull()
    }
}

/** An indication node that queues presses until it is ready and creates its state layer on demand. */
abstract class EffectIndicationNode {
    @JvmField val pendingInteractions: MutableList<Interaction> = ArrayList()
    @JvmField var stateLayer: StateLayer? = null
    abstract val isReady: Boolean
    abstract val bounded: Boolean
    abstract val alphaProvider: () -> RippleAlpha
    abstract fun handlePressInteraction(press: PressInteraction)
    abstract fun onInvalidateDraw()
}

fun invalidateDraw(node: EffectIndicationNode) = node.onInvalidateDraw()

/**
 * Runs when a token was refused while the store still holds it or holds none (kind 3): the app goes back to the
 * sign-in page with nothing left on the back stack.
 */
@Suppress("UNUSED_PARAMETER")
fun NavigatorTask(navigator: Navigator, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    navigator.navigate("login") {
        popUpTo(navigator.graph.id) { inclusive = true }
        launchSingleTop = true
    }
}
