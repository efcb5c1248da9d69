package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public CompatInsets lastInsets;
    public final InsetsApplyListener listener;
    public final View view;

    public InsetsListener(View view, InsetsApplyListener onApplyUiWindowInsetsListener) {
        this.view = view;
        this.listener = onApplyUiWindowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        CompatInsets insets = CompatInsets.toCompat(windowInsets, view);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 30 the insets are dispatched to the view by hand; if they equal the last ones,
        // the listener runs but the cache and re-request are skipped.
        if (sdk < 30) {
            InsetsCallbacks.dispatchToView(windowInsets, this.view);
            if (insets.equals(this.lastInsets)) {
                return this.listener.onApplyInsets(view, insets).toWindowInsets();
            }
        }
        this.lastInsets = insets;
        CompatInsets insetsOut = this.listener.onApplyInsets(view, insets);
        if (sdk >= 30) {
            return insetsOut.toWindowInsets();
        }
        Field field = InsetsReflection.cachedField;
        // A new value requests another pass; the equality check above stops that pass from
        // requesting again.
        view.requestApplyInsets();
        return insetsOut.toWindowInsets();
    }
}
