/*
 * Lifecycle observer with empty default callbacks for entering, exiting, starting and stopping,
 * except that the exit and start defaults null-check their owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LayoutEventListener extends LifecycleObserver {

   default void onEntered(LifecycleOwner source) {}

   default void onExited(LifecycleOwner source) {
      source.getClass();
   }

   default void onStopped(LifecycleOwner source) {}

   default void onStarted(LifecycleOwner source) {
      source.getClass();
   }
}
