/*
 * Shared Compose arrangements for rows and columns, and a clip helper that returns the tree's
 * UiModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip and the arrangements the chat screen's rows and columns use. */
public final class LayoutHelpers {
    public static final Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final VerticalArrangement topArrangement = new VerticalArrangement(Arrangement.INSTANCE.getTop());

    private LayoutHelpers() {
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        // Unwraps to the real Compose modifier before clipping, then wraps the clipped result
        // back.
        return UiModifier.of(ClipKt.clip(UiModifier.unwrap(modifier), shape));
    }

    /** The arrangements under the recipe list's names. */
    public static final VerticalArrangement TOP_ARRANGEMENT = topArrangement;
    /**
     * Static fields are set in text order, so these aliases must stay below the fields they copy
     * or they would read null.
     */
    public static final Arrangement.Horizontal START_ARRANGEMENT = startArrangement;
}
