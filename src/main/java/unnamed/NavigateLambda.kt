package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * The options of a top-level route switch (UiActionRunner kind 12's navigate): back to the graph's start with the
 * pages in between saved, one copy of the route on top, and its saved state restored.
 */
class NavigateLambda(private val navigator: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navigator.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
