/*
 * Renders ChartLegend with two meal entries and checks the total, one row per entry, the rounded
 * percentages and the content description read out. It then swaps in a single zero-count entry and
 * checks that neither ring nor rows appear.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The statistics overview's ratio legend: counts, rounded shares, the summary read out, the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartLegendTest {
    private val compose = createComposeRule()

    /**
     * ComposeHostActivity must register the host activity before the compose rule launches it, so
     * it is the outer rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun rowsShowCountsAndRoundedSharesAndNothingCountedShowsNoRing() {
        // The entries are held in mutable state, so the reassignment below recomposes the same
        // content.
        var entries by mutableStateOf(arrayListOf(LegendEntry(3, "早餐"), LegendEntry(4, "晚餐")))
        compose.setContent {
            ChartLegend.ChartLegend(entries, "用餐", "用餐分布", "类", currentComposer, 0)
        }
        compose.onNodeWithText("共 7 餐").assertExists()
        compose.onAllNodesWithTag("chart_ratio_legend_row").assertCountEquals(2)
        // Shares round to whole percents: 3 of 7 is 42.9% and shows 43%, and 4 of 7 is 57.1% and
        // shows 57%.
        compose.onNodeWithText("43%").assertExists()
        compose.onNodeWithText("57%").assertExists()
        compose.onNodeWithContentDescription("用餐分布，共 2 类；早餐 3 餐；晚餐 4 餐").assertExists()

        // A single entry counting 0 gives a total of 0, so nothing is drawn.
        entries = arrayListOf(LegendEntry(0, "早餐"))
        compose.onNodeWithTag("chart_ratio_ring").assertDoesNotExist()
        compose.onAllNodesWithTag("chart_ratio_legend_row").assertCountEquals(0)
    }
}
