package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.Modifier;

/**
 * A lazy list section's modifier with its scrolling settings kept beside it (fling behaviour, whether the
 * user may scroll, overscroll effect): the lazy list that shows the section scrolls itself with them.
 */
public final class ScrollSettings extends UiModifier {
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;

    public ScrollSettings(Modifier modifier, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect) {
        super(unwrap(modifier));
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
    }
}
