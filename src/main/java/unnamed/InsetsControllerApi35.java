package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window's system-bar appearance (androidx.core's WindowInsetsControllerCompat, which picks the API level's way
 * itself); the tree names one controller per API level, InsetsControllerApi30 and InsetsControllerLegacy extend it.
 */
public class InsetsControllerApi35 {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerApi35(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** Dark navigation-bar icons, for a light background. */
    public final void setLightNavigationBars(boolean light) {
        this.controller.setAppearanceLightNavigationBars(light);
    }

    /** Dark status-bar icons, for a light background. */
    public final void setLightStatusBars(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }
}
