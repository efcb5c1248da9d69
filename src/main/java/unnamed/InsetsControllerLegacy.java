package unnamed;

import android.view.Window;

/** The system-bar appearance below API 30 (see InsetsControllerApi35). */
public final class InsetsControllerLegacy extends InsetsControllerApi35 {
    public InsetsControllerLegacy(Window window) {
        super(window);
    }
}
