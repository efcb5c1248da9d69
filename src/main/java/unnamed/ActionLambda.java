/*
 * Holds one of three screen-rendering calls, together with its duration value, click action,
 * dismiss callback and view model, and runs that call when invoked with a composer. The kind field
 * picks the screen: 0 is the feedback form, 1 is the cooking screen, and any other value is the
 * cooking plan screen. params is cast to the view model type that the chosen screen needs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ActionLambda implements SuspendFunction2 {
   public final int kind;
   public final long durationMs;
   public final ClickAction content;
   public final ContinuationFunction onDismiss;
   public final ViewModel params;

   /**
    * kind must agree with the runtime type of params, because invoke casts params to the chosen
    * screen's view model and throws ClassCastException on a mismatch.
    */
   public ActionLambda(long durationMs, ClickAction content, ContinuationFunction onDismiss, ViewModelBase params, int mask, int kind) {
      super();
      this.kind = kind;
      this.durationMs = durationMs;
      this.content = content;
      this.onDismiss = onDismiss;
      this.params = params;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object unit = kotlin.Unit.INSTANCE;
      ViewModel params = this.params;
      switch (kind) {
         case 0: {
            CookingPlanCompleteViewModel viewModel = (CookingPlanCompleteViewModel)params;
            ComposerContext composer = (ComposerContext)first;
            int flags = ImportSupport.interleaveBits(1);
            SharedUtils.renderFeedbackForm(this.durationMs, this.content, this.onDismiss, viewModel, composer, flags);
            return unit;
         }
         case 1: {
            TimerViewModel viewModel = (TimerViewModel)params;
            ComposerContext composer = (ComposerContext)first;
            int flags = ImportSupport.interleaveBits(1);
            ComposeUtils2.renderCookingScreen(this.durationMs, this.content, this.onDismiss, viewModel, composer, flags);
            return unit;
         }
         default: {
            CatalogViewModel store = (CatalogViewModel)params;
            ComposerContext composer = (ComposerContext)first;
            int flags = ImportSupport.interleaveBits(1);
            RecipeUiUtils.CookingPlanScreen(this.durationMs, this.content, this.onDismiss, store, composer, flags);
            return unit;
         }
      }
   }

   /** The launcher a request action (kind 10) hands its request to. */
   public Object launcher;

   /** A request action (kind 10, UiActionRunner 17) over launcher; it renders no screen. */
   public ActionLambda(int kind, Object launcher) {
      this(0L, null, null, null, 0, kind);
      this.launcher = launcher;
   }
}
