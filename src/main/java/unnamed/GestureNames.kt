@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/*
 * The tree's names for Compose's modifier-node, nested-scroll and pointer-input classes, for its
 * Kotlin users (Java users import the real classes). BaseModifierNode and ImportManager are Java classes (Java
 * nodes use them too).
 */

typealias LocalValueConsumerNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
typealias StretchSpec = androidx.compose.material3.pulltorefresh.PullToRefreshState
typealias PackedOffset = androidx.compose.ui.geometry.Offset
typealias PackedVelocity = androidx.compose.ui.unit.Velocity
typealias TimerSource = androidx.compose.ui.input.pointer.PointerInputChange
typealias ActionScope = androidx.compose.foundation.gestures.AnchoredDragScope
typealias AnchorPositions = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
typealias SmoothingOwner = androidx.compose.foundation.gestures.AnchoredDraggableState<*>
typealias StateChannel = androidx.compose.foundation.gestures.PressGestureScope
