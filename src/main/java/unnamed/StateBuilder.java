/*
 * Lifecycle owner that can also build a StateSnapshot on request.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface StateBuilder extends LifecycleOwner {
   StateSnapshot buildState();
}
