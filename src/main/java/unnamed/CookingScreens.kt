@file:JvmName("CookingScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import java.time.ZoneId
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import top.belvira.eawa.data.dto.CookingPlanResponse

/*
 * The cooking screens that the tree routes to but does not hold (ActionLambda's plan and timer kinds), and the
 * routes of the cooking plan, timer, completion and records list (ComposableUtilsLambda kinds 3, 4, 6 and
 * ComposableScreenLambda kind 0), on plain Material3.
 */

/** The cooking plan screen's view model of plan [planId] from Koin (route cooking/plan/{planId}). */
@Composable
fun planViewModel(planId: Long): CatalogViewModel = koinViewModel { parametersOf(planId) }

/**
 * The cooking plan (RecipeUiUtils.CookingPlanScreen): the recipe, its meal (by the hour the plan was made) and
 * status; start (UiActionRunner 19: the plan's start call) hands the plan's id to [onNext], as does continuing an
 * active plan; skip and cancel hand null to [onNext] once the server took them. [onBack] goes back.
 */
@Composable
fun cookingPlanScreen(onBack: Function0<*>, onNext: Function1<Any?, *>, viewModel: CatalogViewModel) {
    LaunchedEffect(viewModel) { viewModel.load() }
    val state by viewModel.state.collectAsState()
    val saving by viewModel.saving.collectAsState()
    val message by viewModel.message.collectAsState()
    val start: () -> Any? = remember(viewModel, onNext) {
        UiActionRunner(19, viewModel, ContinuationFunction<Any?, Any?> { started -> (started as CookingPlanResponse?)?.let { onNext(it.id) } })
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { onBack.invoke() }) { Text("返回") }
        when (val current = state) {
            is PlanResult -> {
                val plan = current.plan
                val open = plan.status == "PLANNED" || plan.status == "ACTIVE"
                Text(plan.recipeNameSnapshot ?: "未命名菜谱", style = MaterialTheme.typography.headlineSmall)
                mealOf(plan)?.let { Text("餐次：$it", style = MaterialTheme.typography.bodyLarge) }
                Text("状态：" + statusLabel(plan.status), style = MaterialTheme.typography.bodyLarge)
                if (open) {
                    Button(
                        onClick = { if (plan.status == "ACTIVE") onNext(plan.id) else start.invoke() },
                        enabled = !saving,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(if (plan.status == "ACTIVE") "继续烹饪" else "开始烹饪") }
                    OutlinedButton(onClick = { viewModel.end(0) { onNext(null) } }, enabled = !saving, modifier = Modifier.fillMaxWidth()) {
                        Text("跳过")
                    }
                    OutlinedButton(onClick = { viewModel.end(1) { onNext(null) } }, enabled = !saving, modifier = Modifier.fillMaxWidth()) {
                        Text("取消计划")
                    }
                }
            }
            NotFoundState -> Text("没有找到这个烹饪计划")
            else -> CircularProgressIndicator()
        }
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** The cooking timer's view model of plan [planId] from Koin (route cooking/active/{planId}). */
@Composable
fun timerViewModel(planId: Long): TimerViewModel = koinViewModel { parametersOf(planId) }

/**
 * The cooking timer (ComposeUtils2.renderCookingScreen): loads the plan's status (ActionRunner 18), then shows the
 * recipe, the time since the plan was started and the recipe's steps; finishing hands the plan's id to [onNext],
 * skipping (ActionRunner 20) hands null to it once the server took it. [onBack] goes back.
 */
@Composable
fun cookingTimerScreen(onBack: Function0<*>, onNext: Function1<Any?, *>, viewModel: TimerViewModel) {
    val load: () -> Any? = remember(viewModel) { ActionRunner(0, viewModel, TimerViewModel::class.java, "load", "load()V", 0, 0, 18) }
    val skip: () -> Any? = remember(viewModel) { ActionRunner(0, viewModel, TimerViewModel::class.java, "skip", "skip()V", 0, 0, 20) }
    var failed by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { load() }
    LaunchedEffect(viewModel) {
        viewModel.reporter.collect { report -> if (report is CompletedState) onNext(null) else failed = true }
    }
    val status by viewModel.timerState.collectAsState()
    val saving by viewModel.savingState.collectAsState()
    val elapsed by viewModel.elapsedSeconds.collectAsState()
    val steps by viewModel.steps.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { onBack.invoke() }) { Text("返回") }
        when (val current = status) {
            is SuccessState -> {
                Text(current.response.recipeNameSnapshot ?: "未命名菜谱", style = MaterialTheme.typography.headlineSmall)
                Text("已用时", style = MaterialTheme.typography.bodyMedium)
                Text("%02d:%02d".format(elapsed / 60, elapsed % 60), style = MaterialTheme.typography.displayMedium)
                LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(steps) { index, step -> Text("${index + 1}. $step", style = MaterialTheme.typography.bodyLarge) }
                }
                Button(onClick = { onNext(viewModel.planId) }, enabled = !saving, modifier = Modifier.fillMaxWidth()) { Text("结束烹饪") }
                OutlinedButton(onClick = { failed = false; skip() }, enabled = !saving, modifier = Modifier.fillMaxWidth()) { Text("跳过") }
            }
            NotFoundState -> Text("这个计划还没有开始")
            else -> CircularProgressIndicator()
        }
        if (failed) Text("操作失败，请刷新重试", color = MaterialTheme.colorScheme.error)
    }
}

/** The completion's view model of plan [planId] from Koin (route cooking/complete/{planId}). */
@Composable
fun completeViewModel(planId: Long): CookingPlanCompleteViewModel = koinViewModel { parametersOf(planId) }

/**
 * Route cooking/sessions?planId=&anchor= (ComposableScreenLambda kind 0): the cooking records, opened at the record
 * of plan [planId] ([anchor] when no planId is given), which is outlined; a record opens its detail
 * (cooking/record/{planId}), back goes back (home when nothing was open before).
 */
@Composable
fun cookingRecordsRoute(planId: String?, anchor: String?, navigator: NavController) {
    cookingRecordsScreen((planId ?: anchor)?.toLongOrNull(), {
        if (!navigator.popBackStack() || navigator.currentBackStackEntry == null) navigator.navigate("home")
    }, { id -> navigator.navigate("cooking/record/$id") }, koinViewModel())
}

/**
 * The cooking records: the completions still queued offline first (CookingRecordUiKt.pendingSyncContent: 待同步,
 * or 同步失败 once the server refused one), then the finished plans' cards (CookingPlanItemContent kind 0, a click
 * hands the plan's id to [onOpen]), a page more at the end of the list (ActionRunner 24). With a [target] plan the
 * list pages on until its record is there, outlines it and scrolls to it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun cookingRecordsScreen(target: Long?, onBack: () -> Unit, onOpen: (Long) -> Unit, viewModel: ItemPickerViewModel) {
    val refresh: () -> Any? = remember(viewModel) { ActionRunner(0, viewModel, ItemPickerViewModel::class.java, "refresh", "refresh()V", 0, 0, 14) }
    val more: () -> Any? = remember(viewModel) { ActionRunner(0, viewModel, ItemPickerViewModel::class.java, "loadMore", "loadMore()V", 0, 0, 24) }
    LaunchedEffect(viewModel) {
        target?.let { viewModel.mark(it) }
        refresh()
    }
    val state by viewModel.uiState.collectAsState()
    val pending by viewModel.pending.collectAsState()
    val hasNext by viewModel.hasNext.collectAsState()
    val list = rememberLazyListState()
    var placed by remember { mutableStateOf(false) }
    LaunchedEffect(target, state.plans.size, pending.size, state.ready) {
        if (target == null || placed || !state.ready) return@LaunchedEffect
        val queuedAt = pending.indexOfFirst { it.second.planId == target }
        val listedAt = state.plans.indexOfFirst { (it as CookingPlanResponse).id == target }
        when {
            queuedAt >= 0 -> list.scrollToItem(queuedAt).also { placed = true }
            listedAt >= 0 -> list.scrollToItem(pending.size + listedAt).also { placed = true }
            hasNext -> more()
        }
    }
    val open = remember(onOpen) { ContinuationFunction<Any?, Any?> { plan -> onOpen((plan as CookingPlanResponse).id) } }
    val card = ComposerContext.lambda(CookingPlanItemContent(state.plans, state, open, 0)) as Function4<Any?, Any?, Any?, Any?, Any?>
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack, modifier = Modifier.padding(8.dp)) { Text("返回") }
        Text("烹饪记录", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 16.dp))
        LazyColumn(Modifier.fillMaxSize(), state = list) {
            items(pending.size) { index ->
                val (op, record) = pending[index]
                Box(Modifier.fillMaxWidth().height(320.dp)) {
                    CookingRecordUiKt.pendingSyncContent(record, op.status, ComposerContext.of(currentComposer), 0)
                }
            }
            items(state.plans.size) { index -> card.invoke(this, index, currentComposer, 0) }
            if (hasNext) {
                item {
                    LaunchedEffect(state.plans.size) { more() }
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            } else if (state.ready && state.plans.isEmpty() && pending.isEmpty()) {
                item { Text("还没有烹饪记录", modifier = Modifier.padding(16.dp)) }
            }
        }
    }
}

/** The meal a plan was made for (MealType by the local hour of its createdAt), or null when it has no time. */
private fun mealOf(plan: CookingPlanResponse): String? =
    plan.createdAt?.let { DateParser.parse(it) }?.let { MealType.COMPANION.forHour(it.atZone(ZoneId.systemDefault()).hour).label }

/** A plan's status as the screens show it. */
fun statusLabel(status: String?): String = when (status) {
    "PLANNED" -> "待开始"
    "ACTIVE" -> "进行中"
    "COMPLETED" -> "已完成"
    "SKIPPED" -> "已跳过"
    "CANCELLED" -> "已取消"
    else -> status ?: "未知"
}

/**
 * Leaves the cooking screens (plan, timer, completion) for [route], or for what was open before them when [route]
 * is null (home when nothing was).
 */
fun leaveCooking(navigator: NavController, route: String? = null) {
    val first = listOf("cooking/plan/{planId}", "cooking/active/{planId}", "cooking/complete/{planId}")
        .firstOrNull { runCatching { navigator.getBackStackEntry(it) }.isSuccess }
    if (route != null) {
        navigator.navigate(route) { first?.let { popUpTo(it) { inclusive = true } } }
    } else if (first == null || !navigator.popBackStack(first, true) || navigator.currentBackStackEntry == null) {
        navigator.navigate("home")
    }
}
