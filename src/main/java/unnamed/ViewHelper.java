/*
 * Keeps one shared instance that forwards force-dark disabling for a view to RenderCompat.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {

    public static final ViewHelper instance = new ViewHelper();

    public final void disableForceDark(View view) {
        RenderCompat.disableForceDark(view);
    }
}
