/*
 * Modifier node carrying a progress value with size and motion specs. Its constructor attaches a
 * LayoutDelegate, fed by a ProgressCallback bound to this node, and keeps that delegate in
 * layoutDelegate.
 */
package unnamed;

public final class AnimatedLayoutNode extends BaseModifierNode {
   public PagerState currentPager;
   public float progress;
   public SizeSpec sizeSpec;
   public MotionSpec motionSpec;
   public final LayoutDelegate layoutDelegate;

   public AnimatedLayoutNode(float progress, SizeSpec sizeSpec, MotionSpec motionSpec) {
      this.progress = progress;
      this.sizeSpec = sizeSpec;
      this.motionSpec = motionSpec;
      ProgressCallback callback = new ProgressCallback(3, this);
      LayoutDelegate delegate = new LayoutDelegate(new ProgressSource(), callback);
      this.attachDelegate(delegate);
      this.layoutDelegate = delegate;
   }
}
