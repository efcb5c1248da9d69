package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Compose's LayoutModifierNode for the tree's Java nodes: measure takes the scope as a parameter and
 * the Constraints boxed (a Java class cannot override the mangled Kotlin name).
 */
interface NestedScrollNode : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints as Any)
}
