@file:JvmName("NavShell")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/*
 * The app's nav host on navigation-compose: the NavHost the shell draws (xu0.e), and the route registration
 * and route comparison the graph and the navigation actions call (through DividerKt).
 */

/**
 * NavHost on [navigator] from [startRoute] with the four transitions (null: navigation's defaults, a fade) and
 * the graph [builder] registers (the shell's leave-page dialog).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun NavHostWithTransitions(
    navigator: NavHostController,
    startRoute: String,
    enter: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
    exit: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
    popEnter: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
    popExit: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
    builder: (NavGraphBuilder) -> Any?,
) {
    val defaultEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) }
    val defaultExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) }
    NavHost(
        navigator,
        startRoute,
        enterTransition = enter ?: defaultEnter,
        exitTransition = exit ?: defaultExit,
        popEnterTransition = popEnter ?: enter ?: defaultEnter,
        popExitTransition = popExit ?: exit ?: defaultExit,
    ) { builder(this) }
}

/**
 * Registers [route] with [arguments] (query arguments nullable with a null default, path ids as longs) and
 * [content], called with the animation scope and the back-stack entry.
 */
fun composableRoute(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>, content: ComposableBlock) {
    val navArguments = arguments.map { argument ->
        navArgument(argument.name) {
            type = (argument.spec.type ?: ArgumentType.DEFAULT).navType
            nullable = argument.spec.nullable
            if (argument.spec.hasDefault) {
                defaultValue = null
            }
        }
    }
    builder.composable(route, navArguments) { entry: NavBackStackEntry ->
        content.invoke(this as AnimatedContentScope, entry, currentComposer, 0)
    }
}

/** The hash the navigation library gives a destination's route (NavDestination's id), to compare two routes. */
fun routeHash(route: String?): Int = NavDestination.createRoute(route).hashCode()

/** Opens [route] as the only page: the back stack up to the graph's start is dropped (after signing in or out). */
fun openAsStart(navigator: NavHostController, route: String) {
    navigator.navigate(route) {
        popUpTo(navigator.graph.id) { inclusive = true }
    }
}
