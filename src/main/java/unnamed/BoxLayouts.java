/*
 * Provides two helpers: a BoxPolicy built around ll.d's result for the alignment, and an empty Box
 * drawn through ChatBridges.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A Box's measure policy (ll.d) and an empty Box. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(ll.d(alignment, propagateMinConstraints));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        // The changed flags this method receives are not passed on; 0 goes in their place.
        ChatBridges.box(modifier, composer, 0);
    }
}
