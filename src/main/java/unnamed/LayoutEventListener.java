package unnamed;

public interface LayoutEventListener extends EventObserver {

   default void onEntered(LifecycleSource source) {}

   /**
    * Only null-checks the source; the other callbacks do nothing by default.
    */
   default void onExited(LifecycleSource source) {
      source.getClass();
   }

   default void onStopped(LifecycleSource source) {}

   default void onStarted(LifecycleSource source) {
      source.getClass();
   }
}
