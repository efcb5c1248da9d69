/*
 * Wraps one layout modifier as a link in a chain of coordinators. Measuring and each intrinsic
 * query hand this coordinator and the next one to the held LayoutModifier, which decides how to
 * delegate. Drawing draws the next coordinator first and, when the owner shows layout bounds, a
 * one-pixel outline on top. A lookahead delegate exists when the layout node has a lookahead root,
 * or after ensureLookaheadDelegate runs, and alignment lines are then read from its cache. A
 * modifier whose node carries kind bit 0x200 throws at construction, and also on update unless it
 * equals the current modifier.
 */
package unnamed;

public final class LayoutModifierCoordinator extends LayoutCoordinator {
   /**
    * Shared by every instance for the bounds outline and built once in the static initializer with
    * the BOUNDS color and a 1.0 stroke width.
    */
   public static final DrawPaint outlinePaint;
   public LayoutModifier layoutModifierNode;
   public ModifierLookahead lookaheadDelegate;

   static {
      DrawPaint paint = Builders.newPaint();
      int unspecified = ColorHolder.DEFAULT;
      paint.setColor(ColorHolder.BOUNDS);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      outlinePaint = paint;
   }

   public LayoutModifierCoordinator(TreeNode layoutNode, LayoutModifier modifier) {
      super(layoutNode);
      this.layoutModifierNode = modifier;
      // Outside a lookahead scope, where lookaheadRoot is null, the delegate stays null until
      // ensureLookaheadDelegate creates it.
      this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new ModifierLookahead(this) : null;
      // modifiers whose node carries kind bit 0x200 are rejected
      if((((ModifierNode)modifier).node.kindSet & 0x200) != 0) {
         Coroutines.throwIllegalState();
         throw null;
      }
   }

   @Override
   public final void ensureLookaheadDelegate() {
      if(this.lookaheadDelegate == null) {
         this.lookaheadDelegate = new ModifierLookahead(this);
      }
   }

   @Override
   public final LookaheadBase getLookaheadDelegate() {
      return this.lookaheadDelegate;
   }

   @Override
   public final ModifierNode getTail() {
      return ((ModifierNode)this.layoutModifierNode).node;
   }

   @Override
   public final int maxIntrinsicHeight(int value) {
      LayoutModifier modifier = this.layoutModifierNode;
      LayoutCoordinator next = this.next;
      // The next coordinator must already be linked, because getClass throws NullPointerException
      // on null before the modifier is asked.
      next.getClass();
      return modifier.maxIntrinsicHeight(this, next, value);
   }

   @Override
   public final int maxIntrinsicWidth(int value) {
      LayoutModifier modifier = this.layoutModifierNode;
      LayoutCoordinator next = this.next;
      next.getClass();
      return modifier.maxIntrinsicWidth(this, next, value);
   }

   @Override
   public final int minIntrinsicHeight(int value) {
      LayoutModifier modifier = this.layoutModifierNode;
      LayoutCoordinator next = this.next;
      next.getClass();
      return modifier.minIntrinsicHeight(this, next, value);
   }

   @Override
   public final void draw(DrawCanvas canvas, DrawLayer layer) {
      LayoutCoordinator next = this.next;
      // Drawing the wrapped content first puts the bounds outline on top of it.
      next.getClass();
      next.drawWrapped(canvas, layer);
      if(((FocusHost)OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
         long size = this.size;
         // width is packed in the high 32 bits, height in the low 32 bits
         canvas.drawRect(0.5F, 0.5F, (int)(size >> 32) - 0.5F, (int)(size & 0xffffffffL) - 0.5F, outlinePaint);
      }
   }

   @Override
   public final Placeable measure(long constraints) {
      // Constraints are recorded before the modifier measures, and the result is stored before
      // onMeasured runs, so onMeasured sees the new measure result.
      this.setMeasurementConstraints(constraints);
      LayoutModifier modifier = this.layoutModifierNode;
      LayoutCoordinator next = this.next;
      next.getClass();
      this.setMeasureResult(modifier.measure(this, next, constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final int minIntrinsicWidth(int value) {
      LayoutModifier modifier = this.layoutModifierNode;
      LayoutCoordinator next = this.next;
      next.getClass();
      return modifier.minIntrinsicWidth(this, next, value);
   }

   @Override
   public final void placeAt(long position, float zIndex, ContinuationFunction layerBlock) {
      this.placeSelf(position, zIndex, layerBlock);
      // A shallow placement only moves this coordinator and skips onPlaced and the placing of
      // children.
      if(!this.shallowPlacing) {
         this.onPlaced();
         this.getMeasureResult().placeChildren();
         this.next.getClass();
      }
   }

   @Override
   public final int calculateAlignmentLine(AlignmentKey line) {
      LookaheadBase lookahead = this.lookaheadDelegate;
      if(lookahead != null) {
         KeyIntMap lines = lookahead.cachedAlignments;
         int index = lines.indexOf(line);
         // With a lookahead delegate, only its cached alignments count, and a line missing from
         // that cache yields Integer.MIN_VALUE instead of being computed.
         if(index >= 0) {
            return lines.values[index];
         }
         return Integer.MIN_VALUE;
      }
      return ComposeHelpersKt.getAlignmentLine(this, line);
   }

   public final void updateLayoutModifier(LayoutModifier modifier) {
      // Reassigning an equal modifier passes even when it carries bit 0x200, while a different
      // modifier with that bit throws.
      if(!modifier.equals(this.layoutModifierNode) && (((ModifierNode)modifier).node.kindSet & 0x200) != 0) {
         Coroutines.throwIllegalState();
         return;
      }
      this.layoutModifierNode = modifier;
   }
}
