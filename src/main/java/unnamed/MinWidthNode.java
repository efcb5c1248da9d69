package unnamed;

public final class MinWidthNode extends ModifierNode implements NestedScrollNode, FocusNode {
   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      float minSize = ((MinSize) Builders.currentValue(this, MinSizeKey.INSTANCE)).value;
      // A negative minimum clamps to 0. NaN passes this check because comparisons with NaN are
      // false, and is handled below.
      if (minSize < 0.0F) {
         minSize = 0.0F;
      }

      Placeable placeable = measurable.measure(constraints);
      boolean enforce;
      // The minimum is enforced only when fillWidth is set and the minimum is positive.
      if (this.fillWidth && !Float.isNaN(minSize) && Float.compare(minSize, 0.0F) > 0) {
         enforce = true;
      } else {
         enforce = false;
      }

      int minPx;
      if (Float.isNaN(minSize)) {
         minPx = 0;
      } else {
         minPx = scope.roundToPx(minSize);
      }

      int width = placeable.width;
      if (enforce) {
         // The child is measured with the original constraints and the result is grown, e.g. width
         // 30px with minPx 48 gives 48.
         width = Math.max(width, minPx);
      }

      int height = placeable.height;
      if (enforce) {
         height = Math.max(height, minPx);
      }

      PlacementBlock placement = new PlacementBlock(width, placeable, height);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }
}
