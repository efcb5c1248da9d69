package unnamed;

import android.view.Window;

/** The system-bar appearance on API 30 to 34 (see InsetsControllerApi35). */
public final class InsetsControllerApi30 extends InsetsControllerApi35 {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
