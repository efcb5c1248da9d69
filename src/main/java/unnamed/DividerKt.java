package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavGraphBuilder;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The nav host, route registration and effects the app shell calls, each handing on to navigation-compose or
 * the Compose runtime (see NavShell.kt for the nav host itself).
 */
public final class DividerKt {
    private DividerKt() {
    }

    /**
     * The app shell on the navigator from the start route (ShellParts.appShell: the tree's LeavePageDialog, whose
     * kind 1 builds the nav host with {@link AppLambda} kind 0's graph).
     */
    public static void appNavHost(int changed, Composer composer, Navigator navigator, String startRoute) {
        ShellParts.appShell(navigator, startRoute, composer, 0);
    }

    /** NavGraphBuilder.composable(route) with no arguments. */
    public static void composable(NavGraphBuilder builder, String route, ComposableBlock content) {
        NavShell.composableRoute(builder, route, Collections.emptyList(), content);
    }

    /** NavGraphBuilder.composable(route, arguments). */
    public static void composableWithArguments(NavGraphBuilder builder, String route, List arguments, ComposableBlock content) {
        NavShell.composableRoute(builder, route, arguments, content);
    }

    /** The route's destination hash, to compare the current route with another. */
    public static int hashOf(String route) {
        return NavShell.routeHash(route);
    }

    /** rememberCoroutineScope's scope, for the caller to remember. */
    public static CoroutineScope rememberScope(Composer composer) {
        return new CompositionScope(composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
