/*
 * Runs splashAnimation with a 900 ms duration on a manually driven clock. It checks that the
 * finish callback fires once, and not before the timer ends.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun splashCallsFinishOnceAfterItsTimer() {
        // The clock now moves only through advanceTimeBy.
        compose.mainClock.autoAdvance = false
        var finished = 0
        compose.setContent {
            SplashScreenKt.splashAnimation(Modifier, 900L, { finished++ }, currentComposer, 0)
        }
        compose.onNodeWithTag("splash_route").assertExists()
        compose.mainClock.advanceTimeBy(700)
        assertEquals(0, finished)
        // 700 plus 400 is 1100 ms, which is past 900, so exactly one call is expected.
        compose.mainClock.advanceTimeBy(400)
        compose.waitForIdle()
        assertEquals(1, finished)
    }
}
