@file:JvmName("StatisticsParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.belvira.eawa.data.dto.CategoryGroup
import top.belvira.eawa.data.dto.StatisticsOverviewDtoKt
import top.belvira.eawa.data.dto.StatisticsOverviewResponse

/*
 * The statistics overview's parts that the first commit names but does not hold (StatisticsOverviewContent fills
 * its list with them): the range chips, the cards of each slot, the empty state, the stale and refreshing badges,
 * and the screen of route statistics/cooking around the list.
 */

/** Route statistics/cooking (ComposableScreenLambda kind 1): the screen with its view model from Koin. */
@Composable
fun StatisticsRoute(onStartCooking: () -> Unit) {
    StatisticsScreen(org.koin.compose.viewmodel.koinViewModel<OptionViewModel>(), onStartCooking)
}

/** The screen of route statistics/cooking: loads the selected range once, then shows [viewModel]'s state. */
@Composable
fun StatisticsScreen(viewModel: OptionViewModel, onStartCooking: () -> Unit) {
    LaunchedEffect(viewModel) { viewModel.reload() }
    val state by viewModel.uiState.collectAsState()
    val select = ContinuationFunction<Any?, Any?> { option ->
        viewModel.selected.value = option as Option
        viewModel.reload()
    }
    when (val current = state) {
        // The shell's bottom bar lies over the page's foot: the list ends above it.
        is OptionState -> LazyColumn(Modifier.fillMaxSize().testTag("statistics_list"), contentPadding = PaddingValues(bottom = barRoom())) {
            StatisticsListContent.fill(
                this, LoadedState(current.overview, emptyMap(), current.updatedAt == 0L, current.isEnabled),
                StatisticsOverviewDtoKt.windowRecordCount(current.overview) == 0, current.option, select, current.overview,
                onStartCooking,
            )
        }
        is ViewStateBase -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("统计加载失败")
            Button(onClick = { viewModel.reload() }) { Text("重试") }
        }
        else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The range chips, [selected] marked; a click hands its Option to [onSelect]. */
@Composable
fun rangeChips(selected: Option, onSelect: ContinuationFunction<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as ContinuationFunction<Any?, Any?>
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
        for (option in Option.entries) {
            FilterChip(selected = option == selected, onClick = { select.invoke(option) }, label = { Text(option.label) })
        }
    }
}

/** One card of the overview by [kind] (see StatsSlot). */
@Composable
fun statsSection(overview: StatisticsOverviewResponse, kind: Int) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp), Arrangement.spacedBy(8.dp)) {
        val composer = ComposerContext.of(currentComposer)
        when (kind) {
            0 -> ComposeHelpersKt.SourceDistribution(0, composer, EmptyModifier, overview.sources)
            1 -> ComposeHelpersKt.BarChart(ArrayList(overview.hours.map { LegendEntry(it.count, "${it.hour} 时") }), EmptyModifier, "时段分布", composer, 0)
            2 -> achievement(overview)
            3 -> ComposeHelpersKt.BarChart(ArrayList(overview.timeline.map { LegendEntry(it.count, it.label) }), EmptyModifier, "烹饪趋势", composer, 0)
            4 -> topRecipes(overview)
            5 -> ImportSupport.distributionChart(
                ArrayList(overview.feelings.map { LegendEntry(it.count, RecordFormat.feelingLabel(it.feeling) ?: it.feeling) }),
                true, "口味感受", "种", composer, 0,
            )
            else -> ImportSupport.StackedBarChart(
                ArrayList(overview.categories.map { LegendEntry(it.count, CategoryGroup.values().firstOrNull { group -> group.wire == it.group }?.label ?: it.group) }),
                false, "品类分布", "类", composer, 0,
            )
        }
    }
}

/** The achievement card: the range's totals. */
@Composable
private fun achievement(overview: StatisticsOverviewResponse) {
    val summary = overview.summary
    Text("成就", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
        statTile("${summary.totalMeals} 餐", "累计烹饪")
        statTile("${summary.distinctRecipes} 道", "做过的菜")
        statTile("${summary.longestStreakDays} 天", "最长连续")
        statTile("${overview.aiCookedMeals} 餐", "按推荐做")
    }
}

/** A number over its label, as the statistics' summaries show them. */
@Composable
internal fun statTile(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.titleLarge)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}

/** The most cooked recipes, each with its count. */
@Composable
private fun topRecipes(overview: StatisticsOverviewResponse) {
    Text("最常做的菜", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    overview.topRecipes.forEachIndexed { index, rank ->
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text("${index + 1}. ${rank.name}")
            Text("${rank.count} 次")
        }
    }
}

/** Nothing was cooked in the range; the button runs [action]. */
@Composable
fun statsEmptyState(action: Function0<*>) {
    Column(Modifier.fillMaxWidth().padding(32.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        Text("这段时间还没有烹饪记录")
        Button(onClick = { action.invoke() }) { Text("去做道菜") }
    }
}

/** Builders.staleBadge: the list shows the stored copy. */
val staleBadgeItem: @Composable LazyItemScope.() -> Unit = {
    Text("离线数据，可能不是最新", Modifier.padding(16.dp, 4.dp), style = MaterialTheme.typography.labelMedium)
}

/** Builders.refreshingIndicator: a refresh is running. */
val refreshingItem: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp, 4.dp))
}
