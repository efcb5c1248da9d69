/*
 * Wraps the activity's back-press dispatcher so that two wrappers compare equal exactly when they
 * hold the same dispatcher instance.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** The activity's back-press dispatcher (OnBackPressedDispatcher). */
public final class FutureState {
    public final OnBackPressedDispatcher dispatcher;

    public FutureState(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FutureState && dispatcher == ((FutureState) other).dispatcher;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash to match equals, which compares references; wrappers holding the
        // same dispatcher hash alike.
        return System.identityHashCode(dispatcher);
    }
}
