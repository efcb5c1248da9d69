package unnamed;

import android.view.ViewGroup;

/** The layout parameters an activity's content view gets (wrap content both ways, as androidx.activity uses). */
public final class ActivityDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ActivityDefaults() {
    }
}
