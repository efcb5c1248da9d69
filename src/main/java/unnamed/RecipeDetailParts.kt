/*
 * Builds the recipe detail screen in Compose. RecipeDetailRoute takes the view model, the plan
 * data source and the progress owner from Koin and turns navigation into callbacks.
 * RecipeDetailScreen starts loading and collects the view model's state flows and event streams.
 * Private LazyListScope builders then lay out the recipe. Loading runs in an effect keyed on the
 * view model and the recipe id, and events run in a second effect keyed on the view model alone.
 * Favourite and delete work runs on the view model's scope, and adding to the plan shares its
 * adding flag with AppLambda.
 */
@file:JvmName("RecipeDetailParts")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import top.belvira.eawa.data.dto.RecipeResponse
import top.belvira.eawa.data.dto.StepNode

/*
 * The recipe detail (route recipe/{recipeId}), which the first commit holds only as its handlers (RecipeStateHandler,
 * ImportRetryTask, CookingSyncTask's checks, AppLambda kind 1): the recipe, its favourite toggle, edit, delete with a
 * confirm, add to the cooking plan, and the not-found and failed states.
 */

/** A recipe that is gone (the detail's and the editor's not-found state), with a way back. */
@Composable
internal fun recipeNotFound(onBack: () -> Unit) =
    statusView(StatusSpec(ListStateKind.Empty, Modifier, title = "菜谱不存在或已被删除", actionLabel = "返回", onAction = onBack, actionOutlined = true))

/**
 * Route recipe/{recipeId} (ComposableScreenLambda kind 5): the detail with its view model from Koin; adding to the
 * plan runs AppLambda kind 1 on the shell's [shellScope] (the new plan then opens on [navigator]).
 */
@Composable
fun RecipeDetailRoute(recipeId: Long, navigator: Navigator, shellScope: CoroutineScope) {
    val viewModel = koinViewModel<RecipeDetailViewModel>()
    val planSource = koinInject<CookingPlanRemoteDataSource>()
    val progressOwner = koinInject<ProgressOwner>()
    // The adding flag sits in a remembered MutableValue that is handed to AppLambda; because its
    // value is Any?, only the Boolean true counts as adding.
    val adding = remember { MutableValue(mutableStateOf<Any?>(false)) }
    // Keyed on navigator and shellScope, so one AppLambda is reused across recompositions until
    // either of them changes.
    val addToPlan = remember(navigator, shellScope) { AppLambda(adding, shellScope, progressOwner, planSource, navigator) }
    // The edit route carries the id as a query argument, for example recipe/edit?recipeId=42 for
    // recipe 42, and adding to the plan passes the same id to AppLambda.
    RecipeDetailScreen(
        recipeId, viewModel, adding.value == true,
        onBack = { navigator.popBackStack() },
        onEdit = { navigator.navigate("recipe/edit?recipeId=$recipeId") },
        onAddToPlan = { addToPlan.invoke(recipeId) },
    )
}

/**
 * The detail of recipe [recipeId]: loaded (with the plan checks) each time it is shown, so an edit shows on return;
 * the view model's messages as toasts; its close event (after a delete) runs [onBack].
 */
@Composable
fun RecipeDetailScreen(
    recipeId: Long,
    viewModel: RecipeDetailViewModel,
    adding: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onAddToPlan: () -> Unit,
) {
    val context = LocalContext.current
    // Runs again whenever viewModel or recipeId changes and cancels the children of the previous
    // run. It sets lastSeen first, then launches the plan check as a child so it runs alongside
    // ImportRetryTask kind 1, which runs in this effect's scope.
    LaunchedEffect(viewModel, recipeId) {
        viewModel.lastSeen = recipeId
        launch { CookingSyncTask(3, viewModel, recipeId)() }
        ImportRetryTask(1, viewModel, recipeId)(this)
    }
    // Close events are collected in a launched child so that they and the messages are collected
    // at the same time, and a change of recipeId does not restart either one.
    LaunchedEffect(viewModel) {
        launch { viewModel.closeEvents.events.collect { onBack() } }
        viewModel.messages.events.collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
    val detail by viewModel.detailState.collectAsState()
    val favorite by viewModel.favoriteState.collectAsState()
    val deleting by viewModel.deleting.collectAsState()
    val inPlan by viewModel.inPlan.collectAsState()
    val recentlyCooked by viewModel.recentlyCooked.collectAsState()
    // This is kept in composition rather than in the view model, so the open confirm dialog is
    // lost if the screen leaves composition.
    var confirmDelete by remember { mutableStateOf(false) }
    // Null unless detail is Success; the favourite, edit and delete buttons depend on it, so they
    // appear only for a loaded recipe.
    val loaded = detail as? Success

    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Rounded.ArrowBack, "返回") }
            Box(Modifier.weight(1f))
            if (loaded != null) {
                IconButton(onClick = { toggleFavorite(viewModel, recipeId) }) {
                    Icon(
                        if (favorite) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                        if (favorite) "取消喜爱" else "喜爱", tint = packedColor(Palette.ACCENT),
                    )
                }
                IconButton(onClick = onEdit) { Icon(Icons.Rounded.Edit, "编辑") }
                // Disabled while deleting is true, so the confirm dialog cannot be opened again
                // while a delete is running.
                IconButton(onClick = { confirmDelete = true }, enabled = !deleting) { Icon(Icons.Rounded.Delete, "删除") }
            }
        }
        // Success shows the body and the add-to-plan button, NotFound and LoadFailed are matched
        // as objects, and any other value shows the loading state.
        when (val state = detail) {
            is Success -> {
                // The as cast throws ClassCastException if the loaded recipe is not a
                // RecipeResponse.
                val recipe = state.recipe as RecipeResponse
                // weight(1f) gives the list the height left after the top bar and the button,
                // which keeps the button at the bottom.
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = androidx.compose.foundation.layout.PaddingValues(18.dp)) {
                    recipeBody(recipe, inPlan, recentlyCooked)
                }
                Button(
                    onClick = onAddToPlan, enabled = !adding,
                    modifier = Modifier.fillMaxWidth().padding(18.dp, 12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = packedColor(Palette.ACCENT)),
                ) { Text(if (adding) "正在加入…" else "加入烹饪计划") }
            }
            NotFound -> recipeNotFound(onBack)
            // SettingsActions.of builds the retry action from the view model, its class and the
            // method name retry.
            LoadFailed -> statusView(StatusSpec(ListStateKind.Error, Modifier,
                SettingsActions.of(viewModel, RecipeDetailViewModel::class.java, "retry", 13)))
            else -> statusView(StatusSpec(ListStateKind.Loading, Modifier))
        }
    }
    // The dialog is composed after the Column. Confirming closes it first, then runs
    // ImportRetryTask kind 0 on the view model's scope, so the delete does not depend on this
    // composition staying alive.
    if (confirmDelete) {
        EawaUiHelpers.ConfirmDialog(
            title = "删除这道菜谱？", message = "相关烹饪记录会保留", confirmLabel = "删除", destructive = true,
            onConfirm = {
                confirmDelete = false
                viewModel.viewModelScope.launch { ImportRetryTask(0, viewModel, recipeId)(this) }
            },
            onDismiss = { confirmDelete = false },
        )
    }
}

/** Toggles the recipe's favourite on the server (RecipeRepository.toggleFavorite); a failure is told as a toast. */
private fun toggleFavorite(viewModel: RecipeDetailViewModel, recipeId: Long) {
    // runCatching turns any thrown exception into the failure branch, whose message falls back to
    // a generic retry text when it is null.
    viewModel.viewModelScope.launch {
        // The repository's return value, not a local flip, becomes favoriteState, so the icon
        // follows what the server reports.
        runCatching { viewModel.repository.toggleFavorite(recipeId) }
            .onSuccess { viewModel.favoriteState.value = it }
            .onFailure { viewModel.messages.send(it.message ?: "操作失败，请重试") }
    }
}

/** The recipe: cover, name, category and time, tags, the plan badges, ingredients, steps and cautions. */
@OptIn(ExperimentalLayoutApi::class)
private fun LazyListScope.recipeBody(recipe: RecipeResponse, inPlan: Boolean, recentlyCooked: Boolean) {
    item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (recipe.imageUrl != null) {
                AsyncImage(
                    recipe.imageUrl, "封面",
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(16.dp))
                        .background(packedColor(Palette.surfaceVariant)),
                )
            }
            Text(recipe.name, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = packedColor(Palette.textPrimary))
            // Blank categories and null durations are dropped. Category Soup with 30 minutes shows
            // Soup · 30 分钟, a blank category with 30 shows 30 分钟, and with both missing the line
            // is hidden.
            val details = listOfNotNull(recipe.category.ifBlank { null }, recipe.durationMinutes?.let { "$it 分钟" })
            if (details.isNotEmpty()) Text(details.joinToString(" · "), fontSize = 14.sp, color = packedColor(Palette.textSecondary))
            // Tags come first, then the status badges. For example, tags [A, B] with inPlan true
            // and recentlyCooked false give A, B, 已在烹饪计划中.
            val badges = recipe.tags + listOfNotNull(if (inPlan) "已在烹饪计划中" else null, if (recentlyCooked) "最近做过" else null)
            if (badges.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    badges.forEach { badge(it) }
                }
            }
        }
    }
    // The ingredients title appears only when there is at least one ingredient, and a null amount
    // shows as empty text.
    if (recipe.ingredients.isNotEmpty()) {
        item { sectionTitle("食材") }
        itemsIndexed(recipe.ingredients) { _, ingredient ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(ingredient.name, fontSize = 15.sp, color = packedColor(Palette.textPrimary))
                Text(ingredient.amount.orEmpty(), fontSize = 15.sp, color = packedColor(Palette.textSecondary))
            }
        }
    }
    nodeSection("步骤", recipe.steps)
    // Null cautions become an empty list, which nodeSection skips entirely, title included.
    nodeSection("注意事项", recipe.cautions.orEmpty())
}

private fun LazyListScope.nodeSection(title: String, nodes: List<StepNode>) {
    if (nodes.isEmpty()) return
    item { sectionTitle(title) }
    itemsIndexed(nodes) { index, node ->
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Numbers start at 1 from the list index, so the third node shows 3.
                Text("${index + 1}.", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.ACCENT))
                Text(styledText(node), fontSize = 15.sp, color = packedColor(Palette.textPrimary))
            }
            if (node.imageUrl != null) {
                // The description joins the title and the number, for example 步骤 2 的图片 for the
                // second step.
                AsyncImage(
                    node.imageUrl, "$title ${index + 1} 的图片",
                    Modifier.fillMaxWidth().aspectRatio(4f / 3f).clip(RoundedCornerShape(12.dp))
                        .background(packedColor(Palette.surfaceVariant)),
                )
            }
        }
    }
}

/** A step's runs as styled text: bold and italic as the runs mark them. */
private fun styledText(node: StepNode): AnnotatedString = buildAnnotatedString {
    for (run in node.text) {
        // Each run gets its own span; a run with neither b nor i gets null weight and style, which
        // keeps the Text's defaults.
        withStyle(SpanStyle(fontWeight = if (run.b) FontWeight.Bold else null, fontStyle = if (run.i) FontStyle.Italic else null)) {
            append(run.t)
        }
    }
}

@Composable
private fun sectionTitle(title: String) {
    Text(title, Modifier.padding(top = 18.dp, bottom = 6.dp), fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
        color = packedColor(Palette.textPrimary))
}

@Composable
private fun badge(text: String) {
    // Clip comes before background so the fill takes the rounded shape, and padding comes after it
    // so the padding stays inside the coloured area.
    Text(
        text, Modifier.clip(RoundedCornerShape(10.dp)).background(packedColor(Palette.ACCENT_CONTAINER)).padding(10.dp, 4.dp),
        fontSize = 12.sp, color = packedColor(Palette.ACCENT_TEXT),
    )
}
