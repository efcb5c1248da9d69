package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window-insets callbacks that the tree calls through one class, as AndroidX core dispatches them. */
public final class InsetsCallbacks {
    private InsetsCallbacks() {
    }

    /**
     * Below API 30, hands the insets to the insets-animation callback that AndroidX core keeps in the view's
     * tag, if one is set.
     */
    public static void dispatchToView(WindowInsets insets, View view) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
