package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

/**
 * A navigator (AndroidX's Navigator) whose state the tree reads from outside, under the tree's name: b gives its
 * NavigatorState (back stack, transitions in progress), which Navigator keeps to itself.
 */
public abstract class sq1<D extends NavDestination> extends Navigator<D> {
    public final NavigatorState b() {
        return getState();
    }
}
