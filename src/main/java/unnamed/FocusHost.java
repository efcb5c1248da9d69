package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The Android view that hosts a composition, as its focus handling sees it (Compose's AndroidComposeView): the
 * focus callbacks registered with it and the bounds of the focused composable, null when none has focus.
 */
public abstract class FocusHost extends ViewGroup {
    public final ItemVector focusList = new ItemVector();

    public FocusHost(Context context) {
        super(context);
    }

    public abstract BoundsRect getFocusedBounds();

    /** The focused view inside this host, if any (ActionRunner 2). */
    public android.view.View findFocusTarget() {
        return findFocus();
    }
}
