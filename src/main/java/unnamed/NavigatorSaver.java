package unnamed;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

/**
 * How the update host saves its {@link Navigator} across configuration changes (rememberNavController's saver):
 * {@link #SAVE} writes the back stack into a Bundle; {@link ContextFactory} (kind 24) restores a navigator from it.
 */
public final class NavigatorSaver {
    private NavigatorSaver() {
    }

    public static final Function2<Object, Object, Object> SAVE = (scope, navigator) -> ((NavHostController) navigator).saveState();
}
