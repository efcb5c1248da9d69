package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** The app's navigation handle as the tree's coroutines hold it: a holder of the NavHost's controller (the app's {@link Navigator}). */
public final class AppNavigator {
    public final NavController controller;

    public AppNavigator(NavController controller) {
        this.controller = controller;
    }

    /** NavController.navigate(route, navOptions) with the navigator extras left out (mask 6: options and extras default). */
    public static void navigate(AppNavigator navigator, String route, NavOptions navOptions, int mask) {
        navigator.controller.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }
}
