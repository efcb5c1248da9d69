/*
 * Captures every argument of one StepEditorCard call so it can be invoked again later with only a
 * composer. Each invocation ORs bit 1 into the captured changed mask, passes it through
 * updateChangedFlags, calls StepEditorCard with the captured values and the given composer, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RenderTextBlock implements SuspendFunction2 {
   /**
    * Changed-bit mask captured with the arguments, which forms the basis of the flags passed on
    * each invocation.
    */
   public final int changed;
   public final SuspendFunction3 leading;
   public final Model modifier;
   public final ContinuationFunction mapper;
   public final int maxLines;
   public final SuspendFunction3 trailing;
   public final ClickAction onClick;
   public final ClickAction onLongClick;
   public final String text;
   public final SuspendFunction2 labelContent;
   public final StepItem style;

   public RenderTextBlock(StepItem style, String text, int maxLines, ContinuationFunction mapper, SuspendFunction3 leading, ClickAction onClick, Model modifier, SuspendFunction2 labelContent, ClickAction onLongClick, SuspendFunction3 trailing, int changed) {
      this.style = style;
      this.text = text;
      this.maxLines = maxLines;
      this.mapper = mapper;
      this.leading = leading;
      this.onClick = onClick;
      this.modifier = modifier;
      this.labelContent = labelContent;
      this.onLongClick = onLongClick;
      this.trailing = trailing;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposerContext context = (ComposerContext)composer;
      ((Integer)changedArg).getClass();
      // Bit 1 is always forced on before the flags are updated.
      int flags = ImportSupport.updateChangedFlags(this.changed | 1);
      ComposeUtils.StepEditorCard(this.style, this.text, this.maxLines, this.mapper, this.leading, this.onClick, this.modifier, this.labelContent, this.onLongClick, this.trailing, context, flags);
      return Unit.INSTANCE;
   }
}
