/*
 * Draws the photo import screen and drives its work. LaunchedEffects start one upload at a time
 * for photos not yet tried, open the editor once the draft job succeeds, and show messages from
 * the view model's error flow. Photos come from the system picker or the camera; the camera path
 * first re-reads the CAMERA permission and asks for it if needed, then shoots into a cache file
 * exposed through a FileProvider uri. While a draft job runs, or after a send whose state went
 * idle before the job started, the processing screen replaces the list.
 */
@file:JvmName("PhotoImportScreens")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.koin.compose.viewmodel.koinViewModel

/*
 * The photo import's screen (route recipe/import/image): photos from the system picker or the camera, each with its
 * upload state and a remove, the recognition's start, its processing state and errors; a recognised draft opens in
 * the editor. The work is the tree's: CookingSuspendTask variant 4 uploads the next waiting photo, StatsViewModelHelper
 * starts the recognition, RecipeImportManager polls the draft; the actions are UiActionRunner 17, 18 and 20,
 * ActionHandler 15 and ActionRunner 27.
 */


/** Route recipe/import/image (ComposableUtilsLambda kind 2): the screen with its view model from Koin. */
@Composable
fun PhotoImportRoute(onBack: () -> Unit, onOpenDraft: (Long) -> Unit) {
    // koinViewModel resolves StatsViewModelHelper from Koin for the current ViewModelStoreOwner.
    PhotoImportScreen(koinViewModel<StatsViewModelHelper>(), onBack, onOpenDraft)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoImportScreen(viewModel: StatsViewModelHelper, onBack: () -> Unit, onOpenDraft: (Long) -> Unit) {
    val context = LocalContext.current
    val useCase = viewModel.viewModel
    val state by useCase.uiState.collectAsState()
    val draft by useCase.draftState.collectAsState()
    // Any state other than ItemList, such as idle or failed, shows no photos.
    val items = (state as? ItemList)?.items.orEmpty()
    var error by remember { mutableStateOf<String?>(null) }
    var sent by remember { mutableStateOf(false) }
    val sourceDialog = remember { mutableStateOf(false) }
    // Photos whose upload has started: a failed one is not sent again (variant 4 takes any photo without an object name).
    val started = remember { mutableStateListOf<String>() }

    LaunchedEffect(viewModel) { viewModel.errors.collect { error = it as String? } }
    // Photos already tried drop out of waiting, so the effect below sees only untried photos and
    // is relaunched whenever that set changes.
    val waiting = items.filter { it.localUri !in started }
    // Picks the first waiting photo with no object name that is not uploading; none means nothing
    // to do. Marking it started before the upload keeps later passes from picking it again.
    LaunchedEffect(waiting) {
        val next = waiting.firstOrNull { it.objectName == null && !it.uploading } ?: return@LaunchedEffect
        started += next.localUri
        val upload = CookingSuspendTask(ItemList(waiting), context, viewModel, null, 4) as Function2<Any?, Any?, Any?>
        // Calls the task as a suspend function with this effect's continuation, so the effect
        // waits for it.
        suspendCoroutineUninterceptedOrReturn<Any?> { upload.invoke(this, it) }
    }
    // Only DraftSucceeded acts: the draft job is cleared, then the editor opens with the draft's
    // id.
    LaunchedEffect(draft) {
        val done = draft as? DraftSucceeded ?: return@LaunchedEffect
        useCase.clearDraftJob()
        onOpenDraft(done.id)
    }

    // Appends the uris as new entries with no object name and not uploading; if the state is not
    // an ItemList the list starts empty. A shown error is cleared first.
    val add: (List<Uri>) -> Unit = { uris ->
        error = null
        val current = (viewModel.state.getValue() as? ItemList)?.items.orEmpty()
        viewModel.state.setValue(null, ItemList(current + uris.map { ListEntry(it.toString()) }))
    }
    // A cancelled pick returns an empty list, which adds nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { add(it) }
    val cameraFile = remember { mutableStateOf<Uri?>(null) }
    // TakePicture reports only success, so the uri to add is the one stored in cameraFile before
    // launch; a failed or cancelled shot adds nothing.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        cameraFile.value?.takeIf { taken }?.let { add(listOf(it)) }
    }
    // Each shot gets a unique name under cacheDir/camera from System.nanoTime, creating the folder
    // if needed; the authority packageName + ".fileprovider" must be a declared FileProvider or
    // getUriForFile throws.
    val takePhoto = {
        val file = File(context.cacheDir, "camera/photo_${System.nanoTime()}.jpg").apply { parentFile?.mkdirs() }
        cameraFile.value = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        camera.launch(cameraFile.value!!)
    }
    val permission = remember { ConfigHolder(android.Manifest.permission.CAMERA) }
    // Called before every read of permission.granted, here and in the source dialog.
    val refresh: () -> Any? = remember(permission, context) { UiActionRunner(18, permission, context) }
    // After the system prompt the state is re-read and the photo is taken only if the permission
    // is now granted; a denial does nothing.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        refresh()
        if (permission.granted.value == true) takePhoto()
    }
    // bind hands the permission launcher to the holder; the DisposableEffect runs it whenever bind
    // changes and sets onRequest to null on dispose, so request() then does nothing.
    val bind: () -> Any? = remember(permission, permissionLauncher) {
        UiActionRunner(17, permission, Presenter(permissionLauncher as ActivityResultLauncher<Any?>))
    }
    DisposableEffect(bind) {
        bind()
        onDispose { permission.onRequest = null }
    }
    val pickFromGallery: () -> Any? = remember(picker) {
        UiActionRunner(20, Presenter(picker as ActivityResultLauncher<Any?>), sourceDialog)
    }
    // Bound to removePhoto(I) by name; the row passes its index in items.
    val remove: (Any?) -> Any? = remember(viewModel) {
        ActionHandler(1, viewModel, StatsViewModelHelper::class.java, "removePhoto", "removePhoto(I)V", 0, 0, 15)
    }
    val start: () -> Any? = remember(viewModel) {
        ActionRunner(0, viewModel, StatsViewModelHelper::class.java, "startImport", "startImport()V", 0, 0, 27)
    }

    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            Text("拍照导入", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = packedColor(Palette.textPrimary))
        }
        // The return leaves only the column, so the source dialog below can still show; the &&
        // binds tighter than ||, so the second case needs sent, an idle state and an idle draft
        // together.
        if (draft is DraftStarted || sent && state is ImportStateIdle && draft is DraftIdle) {
            ImportSupport.ProcessingScreen(0, 1, ComposerContext.of(currentComposer), null)
            return@Column
        }
        Text("拍下或选择菜谱的照片，识别后存为草稿", fontSize = 13.sp, color = packedColor(Palette.textSecondary))
        items.forEachIndexed { index, photo ->
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                AsyncImage(
                    photo.localUri, null,
                    Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).background(packedColor(Palette.surfaceVariant)),
                )
                // Order matters: uploading wins, then an object name; a started photo with neither
                // has failed, and an untried one waits.
                val status = when {
                    photo.uploading -> "上传中…"
                    photo.objectName != null -> "已上传"
                    photo.localUri in started -> "上传失败"
                    else -> "等待上传"
                }
                Text("第 ${index + 1} 张 · $status", Modifier.weight(1f), color = packedColor(Palette.textPrimary))
                // Dropping the uri from started first lets the same uri be tried again if it is
                // picked later.
                TextButton(onClick = {
                    started -= photo.localUri
                    remove(index)
                }) { Text("移除", color = packedColor(Palette.ACCENT)) }
            }
        }
        // A failure of the recognition request wins over one of the draft job, and a message from
        // the error flow wins over both; NoRecipeContent shows its title, other failures their
        // message.
        val failure = (state as? ImportStateFailed)?.failure ?: (draft as? DraftError)?.failure
        val message = error ?: failure?.let { if (it is NoRecipeContent) it.getTitle() else it.message() }
        if (message != null) Text(message, color = packedColor(Palette.error))
        OutlinedButton(onClick = { sourceDialog.value = true }, Modifier.fillMaxWidth()) {
            Text("添加照片", color = packedColor(Palette.ACCENT))
        }
        // The draft job is cleared before start, and sent is read from the view model's state
        // right after start returns, so sent is true only if that state is then idle.
        Button(
            onClick = {
                error = null
                useCase.clearDraftJob()
                start()
                sent = viewModel.state.getValue() is ImportStateIdle
            },
            Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = packedColor(Palette.ACCENT)),
        ) { Text("开始识别") }
    }
    if (sourceDialog.value) {
        AlertDialog(
            onDismissRequest = { sourceDialog.value = false },
            title = { Text("添加照片") },
            text = {
                Column {
                    // The permission is re-read first: if granted the photo is taken at once,
                    // otherwise the request goes through the bound launcher and its callback above
                    // takes the photo.
                    TextButton(onClick = {
                        sourceDialog.value = false
                        refresh()
                        if (permission.granted.value == true) takePhoto() else permission.request()
                    }) { Text("拍照") }
                    TextButton(onClick = { pickFromGallery() }) { Text("从相册选择") }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { sourceDialog.value = false }) { Text("取消") } },
        )
    }
}

/** Asks for the permission through the launcher UiActionRunner 17 handed to [ConfigHolder.onRequest]. */
private fun ConfigHolder.request() {
    ((onRequest as? ActionLambda)?.launcher as? Presenter)?.launch(permission)
}
