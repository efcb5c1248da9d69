/*
 * Composable content lambda that shows a leave-page dialog. On each composition it remembers a
 * Boolean dialog flag, starting false, and a DialogStateCallback bound to it. It then provides the
 * transformed callback around a LeavePageDialog built from every captured value plus that flag.
 * When the composer reports the group can be skipped, it skips to the group end instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import top.belvira.eawa.data.update.UpdateManager;

public final class ComposableContentTask implements SuspendFunction3 {
   /**
    * Set once at construction and passed unchanged to LeavePageDialog on every composition.
    */
   public final String $label;
   public final ViewModel $this_observeActivityState;
   public final String $title;
   public final Navigator $updateService;
   public final UpdateManager $updateManager;
   public final int $version;
   public final PageState $viewportSize;
   public final i80 $viewportTracker;
   public final Repository $workerContext;

   public ComposableContentTask(Navigator updateService, String title, int version, PageState viewportSize, i80 viewportTracker, Repository workerContext, UpdateManager updateManager, ViewModel observeActivityState, String label) {
      this.$updateService = updateService;
      this.$title = title;
      this.$version = version;
      this.$viewportSize = viewportSize;
      this.$viewportTracker = viewportTracker;
      this.$workerContext = workerContext;
      this.$updateManager = updateManager;
      this.$this_observeActivityState = observeActivityState;
      this.$label = label;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      PaddingValues contentScope = (PaddingValues) scope;
      ComposerContext composerContext = (ComposerContext) composer;
      int flags = (Integer) changed;
      // shouldExecute decides from the changed flags whether the content must run; otherwise
      // skipToGroupEnd keeps the earlier output.
      if (composerContext.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         // Remembered dialog visibility, created once per composition
         Object rememberedState = composerContext.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (rememberedState == empty) {
            rememberedState = StateSupport.mutableStateOf(Boolean.FALSE);
            composerContext.updateRememberedValue(rememberedState);
         }

         IntSizeScope dialogState = (IntSizeScope) rememberedState;
         ValueProvider transform = ScrollDefaults.transform;
         // Remembered values are read by position, so this second read must stay after the first
         // on every composition, or the two slots would swap.
         Object callback = composerContext.rememberedValue();
         if (callback == empty) {
            callback = new DialogStateCallback(dialogState, 6);
            composerContext.updateRememberedValue(callback);
         }

         // Both remembered objects are reused across recompositions, so the dialog flag keeps its
         // value while this content recomposes.
         ColorConverter.provide(transform.invoke(callback), SharedUtils.rememberSelectionState(996501163, new LeavePageDialog(this.$updateService, this.$title, this.$version, this.$viewportSize, this.$viewportTracker, this.$workerContext, this.$updateManager, this.$this_observeActivityState, this.$label, dialogState), composerContext), composerContext, 56);
      } else {
         composerContext.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
