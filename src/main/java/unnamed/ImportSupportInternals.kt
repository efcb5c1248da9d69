@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/*
 * The Compose internals ImportSupport.kt reaches (its file suppresses the visibility checks as this one does):
 * a Row/Column child's weight, a node's owner and layout node, the snapshot observer of an observer node.
 */

/** A Row/Column child's weight and fill (null without parent data), and its weight (0 without one). */
internal object RowColumnData {
    fun parentData(child: Measurable): ChildWeight? = (child.parentData as? RowColumnParentData)?.let { ChildWeight(it.weight, it.fill) }

    fun weight(data: ChildWeight?): Float = data?.weight ?: 0.0f
}

/** A Row/Column child's weight and whether it fills its share. */
class ChildWeight(@JvmField val weight: Float, @JvmField val fill: Boolean)

/** A node's owner and layout node. */
internal object NodeUtils {
    fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()

    fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}

/** Measures the layout node again. */
internal fun LayoutNode.invalidate() = invalidateMeasurements()

/** The observer scope of an observer node, made on its first observation. */
internal var Modifier.Node.observer: ObserverNodeOwnerScope?
    get() = ownerScope
    set(value) {
        ownerScope = value
    }

/** The owner's snapshot observer. */
internal fun Owner.getSnapshotObserver() = snapshotObserver

/** The callback that tells an observer node its observed reads changed. */
internal object NodeCallbacks {
    val onReadChanged = ObserverNodeOwnerScope.OnObserveReadsChanged
}
