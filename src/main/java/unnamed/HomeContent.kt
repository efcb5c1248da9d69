package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's scrolling column: the greeting (tapping it opens settings), the hero card with
 * its start button, the three import options, the recent recipes and the week's stat tiles. Loading
 * failures of the recipes or the stats retry through [viewModel].
 */
@Composable
fun HomeContent(
    scrollState: ScrollState,
    header: HomeHeader,
    stats: LoadState,
    recipes: LoadState,
    onStartRecommend: () -> Unit,
    onImport: (String) -> Unit,
    onOpenRecipe: (Long) -> Unit,
    onOpenRecipes: () -> Unit,
    onOpenSettings: () -> Unit,
    viewModel: HomeViewModel,
) {
    Column(
        // The shell's bottom bar lies over the page's foot: the column ends above it.
        Modifier.fillMaxSize().verticalScroll(scrollState).padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp + barRoom()),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        HomeScreenKt.TitleCard(header.greeting, header.nickname, Modifier.clickable(onClick = onOpenSettings), currentComposer, 0)
        HomeScreenKt.HeroSection(0, 0, currentComposer, onStartRecommend)
        HomeScreenKt.ImportOptions({ onImport("link") }, { onImport("image") }, { onImport("manual") }, Modifier, currentComposer, 0)
        HomeScreenKt.RecipeListContent(recipes, onOpenRecipe, onOpenRecipes, viewModel::refresh, Modifier, currentComposer, 0)
        HomeScreenKt.StatsSection(stats, viewModel::refresh, Modifier, currentComposer, 0)
    }
}

/**
 * The hero sprite's hearts: on every tap after the first composition, two hearts start from
 * slightly different spots and rise for 900 ms; the progress then goes back to -1 (no hearts).
 */
class hy0(
    private val tapCounter: MutableIntState,
    private val offsets: MutableState<Any?>,
    private val progress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tapCounter.intValue == 0) return
        offsets.value = listOf(Offset(Random.nextInt(-24, -8).toFloat(), 0f), Offset(Random.nextInt(8, 24).toFloat(), -6f))
        animate(0f, 1f, animationSpec = tween(900)) { value, _ -> progress.floatValue = value }
        progress.floatValue = -1f
    }
}

/** The hero box's layout block (kind 12): measures the content with the incoming constraints and places it at the origin. */
class rw(private val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
