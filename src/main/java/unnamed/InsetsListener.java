/*
 * Wraps a compat insets listener so it can be set on a platform view. Below API 30 it first
 * dispatches the raw insets to the view, and it calls requestApplyInsets only when the insets
 * differ from the last ones seen.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets;
    public final OnApplyWindowInsetsListener listener;
    public final View view;

    public InsetsListener(View view, OnApplyWindowInsetsListener onApplyUiWindowInsetsListener) {
        this.view = view;
        this.listener = onApplyUiWindowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 30, a repeat of identical insets goes straight to the listener and skips the
        // re-request further down.
        if (sdk < 30) {
            InsetsCallbacks.dispatchToView(windowInsets, this.view);
            if (insets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, insets).toWindowInsets();
            }
        }
        // From here on, the insets are new or the device is on API 30 or later.
        this.lastInsets = insets;
        WindowInsetsCompat insetsOut = this.listener.onApplyWindowInsets(view, insets);
        if (sdk >= 30) {
            return insetsOut.toWindowInsets();
        }
        Field field = InsetsReflection.cachedField;
        // Below API 30 the view is asked to apply insets again after new insets arrive.
        view.requestApplyInsets();
        return insetsOut.toWindowInsets();
    }
}
