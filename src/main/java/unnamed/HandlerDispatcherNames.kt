package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

/*
 * HandlerDispatcher's names: it is Compose's bring-into-view requester, which asks each of its nodes to bring the
 * given bounds into view.
 */

/** A node that can bring bounds into view (Compose's BringIntoViewRequesterNode is one). */
typealias vl = DelegatableNode

/** The bounds to bring into view. */
typealias od2 = Rect

/** A growable array (Compose's MutableVector) under the tree's name: d holds the items, f counts them. */
class no1(@JvmField var d: Array<out Any?>) {
    @JvmField
    var f: Int = 0
}
