@file:JvmName("RecipeListParts")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import top.belvira.eawa.data.dto.RecipeSummary
import top.belvira.eawa.data.dto.RecipeSummaryDtoKt

/*
 * The recipe list's parts that the first commit names but does not hold (RecipeListComponents): the status view
 * (loading / failed / empty), the recipe cards of the list, the pull indicator, its effects and its float animation.
 */

/** A State<Float> (an animated value) as an [ImportSupplier]. */
class FloatSupplier(@JvmField val state: State<Float>) : ImportSupplier {
    override val value: Any? get() = state.value
}

/** What a status view shows. */
enum class ListStateKind { Loading, Error, Empty }

/** A text style token of the status views (MS6_6: the empty state's title). */
class TypographyToken(@JvmField val style: TextStyle) {
    companion object {
        @JvmField
        val MS6_6 = TypographyToken(TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp))
    }
}

/** A status view's loading content: a composable (composer, changed) drawn in place of the spinner. */
class StateInvalidationError(@JvmField val content: Function2<androidx.compose.runtime.Composer, Int, Unit>)

/** The arguments of a status view, in ComposeUtils.StatusView's order (see [statusView]). */
class StatusSpec(
    @JvmField val kind: ListStateKind,
    @JvmField val modifier: Modifier,
    @JvmField val onRetry: Function0<*>? = null,
    @JvmField val icon: IconImage? = null,
    @JvmField val titleStyle: TypographyToken? = null,
    @JvmField val title: String? = null,
    @JvmField val message: String? = null,
    @JvmField val actionLabel: String? = null,
    @JvmField val onAction: Function0<*>? = null,
    @JvmField val actionOutlined: Boolean = false,
    @JvmField val errorIcon: IconImage? = null,
    @JvmField val loadingContent: StateInvalidationError? = null,
    @JvmField val secondaryLabel: String? = null,
    @JvmField val onSecondary: Function0<*>? = null,
)

/** A packed colour (the palette's longs) as a Compose Color. */
internal fun packedColor(packed: Long) = Color(packed.toULong())

/**
 * A list's status: Loading draws [StatusSpec.loadingContent] (or a spinner); Error an icon, "加载失败" and a retry
 * button; Empty an icon, the title and message, the action button (outlined when [StatusSpec.actionOutlined]) and
 * an optional second text action.
 */
@Composable
fun statusView(spec: StatusSpec) {
    val modifier = UiModifier.unwrap(spec.modifier)
    if (spec.kind == ListStateKind.Loading) {
        val content = spec.loadingContent
        if (content != null) {
            Box(modifier.fillMaxSize()) { content.content.invoke(androidx.compose.runtime.currentComposer, 0) }
        } else {
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = packedColor(Palette.ACCENT)) }
        }
        return
    }
    val error = spec.kind == ListStateKind.Error
    Column(
        modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val icon = if (error) spec.errorIcon else spec.icon
        if (icon != null) {
            Icon(icon.value, null, Modifier.size(44.dp), tint = packedColor(Palette.textHint))
            Spacer(Modifier.height(12.dp))
        }
        Text(
            spec.title ?: if (error) "加载失败" else "",
            style = spec.titleStyle?.style ?: TypographyToken.MS6_6.style,
            color = packedColor(Palette.textPrimary),
            textAlign = TextAlign.Center,
        )
        val message = spec.message ?: if (error) "请检查网络后重试" else null
        if (message != null) {
            Spacer(Modifier.height(6.dp))
            Text(message, fontSize = 13.sp, color = packedColor(Palette.textSecondary), textAlign = TextAlign.Center)
        }
        val label = spec.actionLabel ?: if (error) "重试" else null
        val action = if (error) spec.onRetry else spec.onAction
        if (label != null && action != null) {
            Spacer(Modifier.height(16.dp))
            if (spec.actionOutlined) {
                OutlinedButton(onClick = { action.invoke() }) { Text(label, color = packedColor(Palette.ACCENT)) }
            } else {
                Button(onClick = { action.invoke() }, colors = ButtonDefaults.buttonColors(containerColor = packedColor(Palette.ACCENT))) { Text(label) }
            }
        }
        val onSecondary = spec.onSecondary
        if (spec.secondaryLabel != null && onSecondary != null) {
            TextButton(onClick = { onSecondary.invoke() }) { Text(spec.secondaryLabel, color = packedColor(Palette.ACCENT)) }
        }
    }
}

/** The pull-to-refresh indicator at the top of the list, shown while [refreshing] holds true. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun refreshIndicator(scope: BoxScope, state: RefreshIndicatorState, refreshing: State<*>) {
    with(scope) {
        PullToRefreshDefaults.Indicator(
            state.state, refreshing.value == true, Modifier.align(Alignment.TopCenter), color = packedColor(Palette.ACCENT),
        )
    }
}

/** A modifier that draws a soft shadow under the top edge while [scrolled] gives true (the list has moved). */
object ModifierHelper {
    @JvmStatic
    fun scrollAware(modifier: Modifier, scrolled: Function0<*>): UiModifier = UiModifier.of(
        UiModifier.unwrap(modifier).drawWithContent {
            drawContent()
            if (scrolled.invoke() == true) {
                drawRect(Brush.verticalGradient(listOf(Color(0x1A000000), Color.Transparent)), size = Size(size.width, 6.dp.toPx()))
            }
        },
    )
}

/**
 * The recipe list's rows: one card per recipe (a click opens it through [onOpen], a long press asks to delete it
 * through [onDelete]); when [hasMore], a footer that asks for the next page ([onLoadMore]) once it is shown and
 * spins while [loadingMore].
 */
class ChipGridContent(
    private val recipes: List<*>,
    private val loadingMore: Boolean,
    private val onOpen: Function1<Any?, *>,
    private val onDelete: Function1<Any?, *>,
    private val hasMore: Boolean,
    private val onLoadMore: Function0<*>,
) : ContinuationFunction<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        @Suppress("UNCHECKED_CAST")
        list.items(recipes as List<RecipeSummary>, key = { it.id }) { recipe ->
            recipeCard(recipe, { onOpen.invoke(recipe) }, { onDelete.invoke(recipe) })
        }
        if (hasMore) {
            list.item(key = "more") {
                LaunchedEffect(recipes.size) { if (!loadingMore) onLoadMore.invoke() }
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                    if (loadingMore) CircularProgressIndicator(Modifier.size(22.dp), color = packedColor(Palette.ACCENT), strokeWidth = 2.dp)
                }
            }
        }
    }
}

/** One recipe of the list: photo, name (a draft marked), category, time and how often it was cooked; a heart if favoured. */
@Composable
fun recipeCard(recipe: RecipeSummary, onClick: () -> Unit, onLongClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            recipe.imageUrl, null,
            Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).background(packedColor(Palette.surfaceVariant)),
        )
        Column(Modifier.weight(1f)) {
            Text(
                RecipeSummaryDtoKt.draftBadge(recipe)?.let { "${recipe.name}（$it）" } ?: recipe.name,
                fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.textPrimary),
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            val details = listOfNotNull(
                recipe.category.ifBlank { null },
                recipe.durationMinutes?.let { "$it 分钟" },
                if (recipe.cookedCount > 0) "做过 ${recipe.cookedCount} 次" else null,
            )
            if (details.isNotEmpty()) {
                Text(details.joinToString(" · "), fontSize = 13.sp, color = packedColor(Palette.textSecondary), maxLines = 1)
            }
        }
        if (recipe.favorite) {
            Icon(Icons.Rounded.Favorite, "喜爱", Modifier.size(18.dp), tint = packedColor(Palette.ACCENT))
        }
    }
}

/**
 * The screen's entry effect, run again when the route's query or import panel changes: a query from the route
 * becomes the search; an import panel ("url" / "image") opens the import menu with that option marked, and the
 * route's arguments are then consumed ([onConsumed]).
 */
class SearchEffect(
    private val viewModel: RecipeSearchViewModel,
    private val query: String?,
    private val importPanel: String?,
    private val onConsumed: Function0<*>,
    private val menuExpanded: MutableState<Any?>,
    private val importSource: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (!query.isNullOrBlank() && query != viewModel.searchQuery.value) {
            viewModel.onSearchChange(query)
        }
        if (importPanel != null) {
            importSource.value = importPanel
            menuExpanded.value = true
            onConsumed.invoke()
        }
    }
}

/** The screen's message effect (kind 0): each message of the view model (a delete's outcome) as a toast. */
class CollectEffect(
    private val viewModel: RecipeSearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        val context = org.koin.core.context.GlobalContext.get().get<Context>()
        viewModel.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}

/** One import option's reveal, started by ParallelTasksCoroutine: after its place in [order] (x 40 ms) it animates to 1. */
fun TaskLaunchBlock(order: Map<Int, Int>, index: Int, task: AnimationRunner, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    kotlinx.coroutines.delay((order[index] ?: index) * 40L)
    task.animateTo(1f)
}
