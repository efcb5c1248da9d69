package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** BackHandler; the history rows' chat bubble icon, built on first use. */
public final class NavigationHelpers {
    public static VectorImage chatBubbleIcon;

    private NavigationHelpers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ChatBridges.backHandler(enabled, onBack, composer, 0);
    }
}
