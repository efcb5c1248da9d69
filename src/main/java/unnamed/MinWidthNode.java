/*
 * Layout modifier node that measures its child with the incoming constraints. It then raises the
 * reported width and height to at least the minimum interactive component size read from the
 * composition local. The child's placeable and the final size go to PlacementBlock for placement.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.unit.Dp;

public final class MinWidthNode extends Modifier.Node implements NestedScrollNode, CompositionLocalConsumerModifierNode {
   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, Object constraints) {
      float minSize = ((Dp) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize())).getValue();
      // Negative minimums clamp to zero; NaN fails this comparison and is handled below.
      if (minSize < 0.0F) {
         minSize = 0.0F;
      }

      Placeable placeable = NodeBridges.measure(measurable, constraints);
      boolean enforce;
      // The minimum is enforced only when the node is attached and the minimum is positive.
      if (this.isAttached() && !Float.isNaN(minSize) && Float.compare(minSize, 0.0F) > 0) {
         enforce = true;
      } else {
         enforce = false;
      }

      int minPx;
      // NaN becomes 0 px, and enforce is already false for NaN.
      if (Float.isNaN(minSize)) {
         minPx = 0;
      } else {
         minPx = NodeBridges.roundToPx(scope, minSize);
      }

      int width = placeable.getWidth();
      if (enforce) {
         // For example, a 30x60 px child with a minimum that rounds to 48 px reports 48x60. Each
         // axis is raised on its own and never shrunk.
         width = Math.max(width, minPx);
      }

      int height = placeable.getHeight();
      if (enforce) {
         height = Math.max(height, minPx);
      }

      PlacementBlock placement = new PlacementBlock(width, placeable, height);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }
}
