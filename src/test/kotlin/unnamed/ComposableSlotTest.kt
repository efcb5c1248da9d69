/*
 * Composes a ComposableSlot inside the lambda from k51.x and checks that the node tagged through
 * the slot's modifier is an indeterminate progress indicator. ComposeHostActivity runs outside the
 * compose rule, so the host activity is registered before the rule launches it.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposableSlotTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun slotHandedToComposeDrawsTheIndeterminateIndicator() {
        compose.setContent {
            // The slot casts its composer to ComposerContext: the composable lambda made by k51.x wraps it.
            val slot = ComposableSlot(Modifier.testTag("spinner"), Color.Red.value.toLong(), 3f, 0L, 1, 0, 0)
            k51.x(1, slot, currentComposer).invoke(currentComposer, 0)
        }
        // Indeterminate range info means the indicator reports no progress value, only that work
        // is going on.
        compose.onNodeWithTag("spinner").assert(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate))
    }
}
