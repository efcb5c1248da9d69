/*
 * Builds a navigation controller whose graph has only the start route and the plan route, wraps it
 * in AppNavigator and runs FetchCookingPlan twice in this coroutine. A null id must leave the
 * controller on home, while id 42 must push the plan route.
 */
package unnamed

import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Opening a plan's screen after it was added: FetchCookingPlan's route, and its null-id rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlanNavigationTest {
    @Test
    fun opensThePlanRouteAndSkipsAMissingId() = runBlocking {
        val controller = Navigator(RuntimeEnvironment.getApplication())
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            composable("cooking/plan/{planId}") {}
        }
        val navigator = AppNavigator(controller)
        FetchCookingPlan(null, navigator, null).invoke(this, null)
        assertEquals("home", controller.currentDestination?.route)
        FetchCookingPlan(42L, navigator, null).invoke(this, null)
        // The route declares planId without a type, so Navigation stores it as a string and the
        // Long 42 reads back as "42".
        assertEquals("42", controller.currentBackStackEntry?.arguments?.getString("planId"))
    }
}
