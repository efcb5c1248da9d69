@file:JvmName("RecipeEditorParts")

package unnamed

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import top.belvira.eawa.data.dto.Ingredient
import top.belvira.eawa.data.dto.RecipeCategory
import top.belvira.eawa.data.dto.RecipeRequest
import top.belvira.eawa.data.dto.StepNode
import top.belvira.eawa.data.dto.TextRun

/*
 * The recipe editor (route recipe/edit?recipeId=), which the first commit holds as its view model and handlers
 * (RecipeEditorViewModel, ActionHandler's title, category and tag rules, ActionDispatchTask kinds 14-21,
 * ViewStateCallback's span edits, AppLambda's image pick, RecipeSaveAction) but not as a screen: the screen, the
 * steps' card (ComposeUtils.StepEditorCard) and the save (SuspendTasks kind 28).
 */


/** What the editor screen hands its view model besides the repository and the draft store (nothing is read of it). */
object EditorScreenDependencies : EditorDependencies

/**
 * Route recipe/edit?recipeId= (ComposableScreenLambda kind 4): the editor of recipe [recipeId] (null: a new one)
 * with its view model from Koin. Leaving with unsaved changes puts a pending leave on the shell's [pageState]; a
 * saved recipe closes the editor (a new one opens on its page).
 */
@Composable
fun RecipeEditorRoute(recipeId: Long?, navigator: Navigator, pageState: PageState) {
    val viewModel = koinViewModel<RecipeEditorViewModel> { parametersOf(recipeId, EditorScreenDependencies) }
    RecipeEditorScreen(
        viewModel, pageState,
        onLeave = { navigator.popBackStack() },
        onSaved = { id ->
            navigator.popBackStack()
            if (recipeId == null) navigator.navigate("recipe/$id")
        },
    )
}

/** The editor of [viewModel]'s draft: its messages as toasts, a saved recipe's id to [onSaved]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeEditorScreen(viewModel: RecipeEditorViewModel, pageState: PageState, onLeave: () -> Unit, onSaved: (Long) -> Unit) {
    val context = LocalContext.current
    val handlers = remember(viewModel) { EditorHandlers(viewModel) }
    LaunchedEffect(viewModel) {
        launch { viewModel.effectsFlow.collect { onSaved(it as Long) } }
        viewModel.messagesFlow.collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
    val leave = {
        if (handlers.action(20).invoke() == true) {
            pageState.state.value = LeaveRequest(null, null) {
                pageState.state.value = null
                onLeave()
            }
        } else {
            onLeave()
        }
    }
    BackHandler { leave() }

    // The picked image goes where the pending target says: the cover, a step or a caution (AppLambda's default kind).
    val coverPending = remember { MutableValue(mutableStateOf<Any?>(false)) }
    val stepPending = remember { MutableValue(mutableStateOf<Any?>(-1)) }
    val cautionPending = remember { MutableValue(mutableStateOf<Any?>(-1)) }
    val onPicked = remember(viewModel) { AppLambda(viewModel, context, coverPending, stepPending, cautionPending, 2) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onPicked.invoke(it) }
    val pick = { target: MutableValue, value: Any ->
        target.value = value
        picker.launch("image/*")
    }

    val status by viewModel.restoreStatusFlow.collectAsState()
    val draft by viewModel.draftFlow.collectAsState()
    val saving by viewModel.savingFlow.collectAsState()
    val state = draft as RecipeUiState

    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = leave) { Icon(Icons.Rounded.ArrowBack, "返回") }
            Text(
                if (viewModel.recipeId == null) "新建菜谱" else "编辑菜谱", Modifier.weight(1f),
                fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.textPrimary),
            )
            if (status == RestoreDone) {
                TextButton(onClick = { handlers.action(18).invoke() }, enabled = saving != true && state.missingFields().isEmpty()) {
                    Text(if (saving == true) "保存中…" else "保存", color = packedColor(Palette.ACCENT))
                }
            }
        }
        when (status) {
            RestoreDone -> Column(
                Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(18.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                coverSection(viewModel, state, handlers) { pick(coverPending, true) }
                titleAndCategory(state, handlers)
                OutlinedTextField(
                    state.duration, { text -> viewModel.updateDraft { (it as RecipeUiState).copy(duration = text.filter(Char::isDigit)) } },
                    Modifier.fillMaxWidth(), label = { Text("用时（分钟）") }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                tagsSection(viewModel, state, handlers)
                ingredientsSection(viewModel, state, handlers)
                itemsSection("步骤", "添加步骤", "描述这一步…", false, viewModel, state.steps, handlers) { pick(stepPending, it) }
                itemsSection("注意事项", "添加注意事项", "写下要留意的地方…", true, viewModel, state.cautions, handlers) { pick(cautionPending, it) }
            }
            RecipeNotFound -> recipeNotFound(onLeave)
            LoadFailed -> statusView(StatusSpec(ListStateKind.Error, Modifier, {
                val id = viewModel.recipeId
                if (id != null) viewModel.viewModelScope.launch { RecipeIdCoroutine(viewModel, id, null, 2).run() }
            }))
            else -> statusView(StatusSpec(ListStateKind.Loading, Modifier))
        }
    }
}

/** The editor's handlers of the tree, each bound to the view model: ActionHandler, ActionDispatchTask, ViewStateCallback kinds. */
class EditorHandlers(private val viewModel: RecipeEditorViewModel) {
    private val owner = RecipeEditorViewModel::class.java

    fun edit(kind: Int) = ActionHandler(1, viewModel, owner, "edit", "edit(Ljava/lang/Object;)V", 0, 0, kind)

    fun action(kind: Int): Function0<*> = SettingsActions.of(viewModel, owner, "action", kind)

    fun style(kind: Int) = ViewStateCallback(4, viewModel, owner, "toggleStyle", "toggleStyle(IIIZ)V", 0, 0, kind)
}

@Composable
private fun sectionTitle(title: String) {
    Text(title, Modifier.padding(top = 8.dp), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.textPrimary))
}

/** The cover: the image (a picked file while it uploads), pick or change, remove, undo a removal, cancel an upload. */
@Composable
private fun coverSection(viewModel: RecipeEditorViewModel, state: RecipeUiState, handlers: EditorHandlers, onPick: () -> Unit) {
    val upload by viewModel.uploadFlow.collectAsState()
    val progress = upload as? UploadProgress
    val cover = state.cover
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(96.dp).clip(RoundedCornerShape(12.dp)).background(packedColor(Palette.surfaceVariant)), contentAlignment = Alignment.Center) {
            when {
                progress != null -> AsyncImage(File(progress.localPath), "封面", Modifier.fillMaxSize())
                cover.selectedUri != null -> imageOf(cover.selectedUri, "封面")
                else -> Text("无封面", fontSize = 12.sp, color = packedColor(Palette.textSecondary))
            }
        }
        Column {
            if (progress != null) {
                Text("封面上传中 ${progress.percent}%", fontSize = 13.sp, color = packedColor(Palette.textSecondary))
                TextButton(onClick = { handlers.action(21).invoke() }) { Text("取消上传") }
            } else {
                TextButton(onClick = onPick) { Text(if (cover.selectedUri == null) "选择封面" else "更换封面") }
                if (cover.selectedUri != null) TextButton(onClick = { handlers.action(16).invoke() }) { Text("移除封面") }
                if (cover.fileName != null) TextButton(onClick = { handlers.action(17).invoke() }) { Text("恢复封面") }
            }
        }
    }
}

/** An image of the editor: a server URL is shown, a freshly uploaded object (its name only) is marked as uploaded. */
@Composable
private fun imageOf(image: String, description: String) {
    if (image.startsWith("http")) {
        AsyncImage(image, description, Modifier.fillMaxSize())
    } else {
        Text("已上传", fontSize = 12.sp, color = packedColor(Palette.ACCENT))
    }
}

/** The title (ActionHandler 21: at most 50 code points) and the category chips (ActionHandler 25). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun titleAndCategory(state: RecipeUiState, handlers: EditorHandlers) {
    val title = remember(handlers) { handlers.edit(21) }
    val category = remember(handlers) { handlers.edit(25) }
    OutlinedTextField(
        state.name, { title.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("菜名") }, singleLine = true,
        supportingText = { Text("${AppHelpers.codePointLength(state.name)}/50") },
    )
    sectionTitle("分类")
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (name in RecipeCategory.INSTANCE.getALL()) {
            FilterChip(selected = state.category == name, onClick = { category.invoke(name) }, label = { Text(name) })
        }
    }
}

/** The tags: each removable (ActionHandler 22), one added at a time (ActionHandler 29: trimmed, unique, 10 of 20 at most). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun tagsSection(viewModel: RecipeEditorViewModel, state: RecipeUiState, handlers: EditorHandlers) {
    val addTag = remember(handlers) { handlers.edit(29) }
    val removeTag = remember(handlers) { handlers.edit(22) }
    val error by viewModel.errorState.collectAsState()
    var input by remember { mutableStateOf("") }
    sectionTitle("标签")
    if (state.tags.isNotEmpty()) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.tags.forEachIndexed { index, tag ->
                InputChip(
                    selected = false, onClick = { removeTag.invoke(index) }, label = { Text(tag) },
                    trailingIcon = { Icon(Icons.Rounded.Close, "删除标签 $tag", Modifier.size(16.dp)) },
                )
            }
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            input, { input = it }, Modifier.weight(1f), label = { Text("添加标签") }, singleLine = true,
            isError = error != null, supportingText = (error as String?)?.let { { Text(it) } },
        )
        TextButton(onClick = {
            addTag.invoke(input)
            if (input.trim() in (viewModel.draftState.value as RecipeUiState).tags) input = ""
        }) { Text("添加") }
    }
}

/** The ingredient lines: name and amount edited in place, each removable (ActionHandler 26), added by ActionDispatchTask 19. */
@Composable
private fun ingredientsSection(viewModel: RecipeEditorViewModel, state: RecipeUiState, handlers: EditorHandlers) {
    val remove = remember(handlers) { handlers.edit(26) }
    sectionTitle("食材")
    state.ingredients.forEachIndexed { index, ingredient ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                ingredient.name, { name -> editIngredient(viewModel, index) { it.copy(name = name) } }, Modifier.weight(1.4f),
                label = { Text("食材名") }, singleLine = true,
            )
            OutlinedTextField(
                ingredient.amount, { amount -> editIngredient(viewModel, index) { it.copy(amount = amount) } }, Modifier.weight(1f),
                label = { Text("用量") }, singleLine = true,
            )
            IconButton(onClick = { remove.invoke(index) }) { Icon(Icons.Rounded.Close, "删除食材 ${index + 1}") }
        }
    }
    TextButton(onClick = { handlers.action(19).invoke() }) { Text("添加食材") }
}

private fun editIngredient(viewModel: RecipeEditorViewModel, index: Int, edit: (IngredientItem) -> IngredientItem) {
    viewModel.updateDraft { value ->
        val state = value as RecipeUiState
        val item = state.ingredients.getOrNull(index)
        if (item == null) state else state.copy(ingredients = state.ingredients.toMutableList().also { it[index] = edit(item) })
    }
}

/**
 * The steps or the cautions, one StepEditorCard each: the text typed keeps its spans (AppHelpers.adjustSpansForEdit),
 * bold and italic over the selection (ViewStateCallback 0 for steps, 1 for cautions), an image picked for it
 * ([onPickImage] with its index) or removed, the card removed (ActionHandler 24 / 28); added by ActionDispatchTask
 * 14 / 15.
 */
@Composable
private fun itemsSection(
    title: String, addLabel: String, hint: String, caution: Boolean, viewModel: RecipeEditorViewModel, items: List<StepItem>,
    handlers: EditorHandlers, onPickImage: (Int) -> Unit,
) {
    val remove = remember(handlers, caution) { handlers.edit(if (caution) 28 else 24) }
    val style = remember(handlers, caution) { handlers.style(if (caution) 1 else 0) }
    val selections = remember { mutableStateMapOf<Long, TextRange>() }
    val uploads by (if (caution) viewModel.exportFlow else viewModel.shareFlow).collectAsState()
    sectionTitle(title)
    items.forEachIndexed { index, item ->
        val uploading = (uploads as? UploadProgress)?.takeIf { it.index == index }
        EditorBridges.stepCard(
            item, hint, 8,
            { value: Any? ->
                val field = value as TextFieldValue
                selections[item.id] = field.selection
                if (field.text != item.text) editItemText(viewModel, caution, index, field.text)
            },
            EditorSlot { Text("$title ${index + 1}", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.textPrimary)) },
            { remove.invoke(index) },
            EditorRowSlot {
                val selection = selections[item.id] ?: TextRange(item.text.length)
                FilterChip(item.primaryStyle, { style.invoke(index, selection.min, selection.max, true) }, label = { Text("加粗") })
                FilterChip(item.secondaryStyle, { style.invoke(index, selection.min, selection.max, false) }, label = { Text("斜体") })
                when {
                    uploading != null -> Text("图片上传中 ${uploading.percent}%", fontSize = 13.sp, color = packedColor(Palette.textSecondary))
                    item.image == null -> TextButton(onClick = { onPickImage(index) }) { Text("添加图片") }
                    else -> TextButton(onClick = { editItemImage(viewModel, caution, index) }) { Text("移除图片") }
                }
            },
            Modifier, currentComposer,
        )
    }
    TextButton(onClick = { handlers.action(if (caution) 15 else 14).invoke() }) { Text(addLabel) }
}

internal fun editItems(viewModel: RecipeEditorViewModel, caution: Boolean, index: Int, edit: (StepItem) -> StepItem) {
    viewModel.updateDraft { value ->
        val state = value as RecipeUiState
        val items = if (caution) state.cautions else state.steps
        val item = items.getOrNull(index)
        if (item == null) {
            state
        } else {
            val edited = items.toMutableList().also { it[index] = edit(item) }
            if (caution) state.copy(cautions = edited) else state.copy(steps = edited)
        }
    }
}

/** The item's new text; its spans follow the edit, and text typed while bold or italic is on gets that style. */
private fun editItemText(viewModel: RecipeEditorViewModel, caution: Boolean, index: Int, text: String) = editItems(viewModel, caution, index) {
    StepItem.copy(it, text, AppHelpers.adjustSpansForEdit(it.spans, it.text, text, it.primaryStyle, it.secondaryStyle), null, false, false, false, 8 or 16 or 32 or 64)
}

private fun editItemImage(viewModel: RecipeEditorViewModel, caution: Boolean, index: Int) = editItems(viewModel, caution, index) {
    StepItem.copy(it, null, null, null, false, false, false, 2 or 4 or 16 or 32 or 64)
}

/** A composable slot (composer, changed) as the step card takes it. */
class EditorSlot(private val content: @Composable () -> Unit) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** A composable slot of a Row (scope, composer, changed) as the step card takes it; [content] needs no RowScope. */
class EditorRowSlot(private val content: @Composable () -> Unit) : SuspendFunction3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/**
 * ComposeUtils.StepEditorCard's content: the card of one step or caution, [style] the item. Its header holds
 * [leading], the title [labelContent] and the remove button ([onLongClick]); the text field shows the item's text
 * with its bold and italic spans, [text] as its hint, and hands every TextFieldValue (text and selection) to
 * [mapper]; [onClick] runs when it takes focus; the item's image is shown below, then the tool row [trailing].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun stepEditorCard(
    style: StepItem, text: String, maxLines: Int, mapper: Function1<*, *>, leading: SuspendFunction3<*, *, *, *>?,
    onClick: Function0<*>, modifier: Modifier, labelContent: SuspendFunction2<*, *, *>?, onLongClick: Function0<*>,
    trailing: SuspendFunction3<*, *, *, *>?,
) {
    var field by remember(style.id) { mutableStateOf(TextFieldValue(style.text)) }
    val shown = if (field.text == style.text) field else TextFieldValue(style.text, TextRange(style.text.length))
    Column(
        UiModifier.unwrap(modifier).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(packedColor(Palette.surfaceVariant)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            (leading as Function3<Any?, Any?, Any?, Any?>?)?.invoke(this, currentComposer, 0)
            Box(Modifier.weight(1f)) { (labelContent as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0) }
            IconButton(onClick = { onLongClick.invoke() }) { Icon(Icons.Rounded.Close, "删除") }
        }
        OutlinedTextField(
            shown,
            {
                field = it
                (mapper as Function1<Any?, Any?>).invoke(it)
            },
            Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onClick.invoke() },
            placeholder = { Text(text) }, maxLines = maxLines, visualTransformation = SpanTransformation(style.spans),
        )
        val image = style.image
        if (image != null) {
            Box(Modifier.fillMaxWidth().size(160.dp).clip(RoundedCornerShape(12.dp)).background(Color.White), contentAlignment = Alignment.Center) {
                imageOf(image, "图片")
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            (trailing as Function3<Any?, Any?, Any?, Any?>?)?.invoke(this, currentComposer, 0)
        }
    }
}

/** Shows a text with the item's spans (StyleRange: bold and/or italic over [start, end)). */
private class SpanTransformation(private val spans: List<*>) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = TransformedText(buildAnnotatedString {
        append(text.text)
        for (span in spans) {
            val range = span as StyleRange
            val start = range.start.coerceIn(0, text.length)
            val end = range.end.coerceIn(start, text.length)
            if (end > start) {
                addStyle(SpanStyle(fontWeight = if (range.bold) FontWeight.Bold else null, fontStyle = if (range.italic) FontStyle.Italic else null), start, end)
            }
        }
    }, OffsetMapping.Identity)

    override fun equals(other: Any?) = other is SpanTransformation && other.spans == spans

    override fun hashCode() = spans.hashCode()
}

/**
 * The editor's save (SuspendTasks kind 28): an edited recipe's server copy is read first (RecipeSaveAction then
 * knows whether it changed meanwhile), then the draft goes out as POST api/recipes or PUT api/recipes/{id}, and
 * RecipeSaveAction handles the answer (its messages, the draft dropped, the saved id as the editor's effect).
 */
internal suspend fun saveRecipe(viewModel: RecipeEditorViewModel, state: RecipeUiState) {
    viewModel.savingState.value = true
    val changed = Ref.BooleanRef()
    val id = viewModel.recipeId
    if (id != null) {
        RecipeSaveAction(changed, viewModel).emit(viewModel.repository.fetchStatus(id).first())
    }
    val api = viewModel.repository.recipeApi
    val result = try {
        val response = if (id == null) api.createRecipe(requestOf(state)) else api.updateRecipe(id, requestOf(state))
        val body = response.body()
        if (response.isSuccessful && body != null && body.code == 200) {
            RecipeResponseWrapper(data = body.data)
        } else {
            RecipeResponseWrapper(error = body?.message ?: viewModel.repository.parseErrorMessage(response), code = body?.code ?: response.code())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        RecipeResponseWrapper(error = "网络错误: ${e.message}")
    }
    RecipeSaveAction(viewModel, changed).emit(result)
}

/** The draft as the server takes it: blank lines left out, each step's spans as its runs, the cover as its reference. */
internal fun requestOf(state: RecipeUiState): RecipeRequest {
    val cover = state.cover
    return RecipeRequest(
        name = state.name.trim(),
        category = state.category.orEmpty(),
        durationMinutes = state.duration.toIntOrNull(),
        ingredients = state.ingredients.filter { it.name.isNotBlank() }.map { Ingredient(it.name.trim(), it.amount.trim().ifEmpty { null }) },
        steps = nodesOf(state.steps),
        cautions = nodesOf(state.cautions),
        tags = state.tags,
        sourceUrl = state.sourceUrl.ifBlank { null },
        imageUrl = cover.selectedUri,
        coverExplicitlyEmpty = cover.selectedUri == null && cover.wasCleared,
    )
}

@Suppress("UNCHECKED_CAST")
private fun nodesOf(items: List<StepItem>): List<StepNode> = items.filter { it.text.isNotBlank() || it.image != null }
    .map { StepNode(AppHelpers.splitIntoTextRuns(it.text, ArrayList(it.spans)) as List<TextRun>, it.image) }
