package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.local.PendingSync
import top.belvira.eawa.data.sync.PendingCompletionPayload

/**
 * The cooking record's detail (route cooking/record/{planId}; CookingRecordUiKt.recordDetailScreen): a completion still
 * queued offline is shown from the queue (PendingSyncState), otherwise the plan from the server (LoadedState). Once the
 * plan is loaded its feedback can be edited ([saveFeedback]: PUT .../feedback, then [feedbackSaved] closes the dialog)
 * and photos added ([uploadPhotos]: each photo copied into the cache and uploaded, then POST .../photos; [photoUploading] meanwhile).
 * [stop] cancels a lookup that is still running.
 */
class Stopper(
    private val planId: Long,
    private val plans: CookingPlanRepository,
    private val uploader: ImageUploader,
) : ViewModelBase() {
    @JvmField val uiState = MutableStateFlow<RecordDetailState>(LoadingState.instance)
    @JvmField val photoUploading = MutableStateFlow(false)
    /** True while an edited feedback is being saved (the record screen reads it as the dialog's "保存中…"). */
    @JvmField val editEnabled = MutableStateFlow(false)
    private val saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    @JvmField val feedbackSaved: Flow<Unit> = saved

    private var loadJob: Job? = null

    init {
        load()
    }

    fun load() {
        loadJob?.cancel()
        uiState.value = LoadingState.instance
        loadJob = viewModelScope.launch {
            val queued = plans.findCompletedRecord(planId) as Pair<*, *>?
            if (queued != null) {
                uiState.value = PendingSyncState(queued.second as PendingCompletionPayload, (queued.first as PendingSync).status)
                return@launch
            }
            val plan = runCatching { plans.findPlan(planId) }.getOrNull()
            uiState.value = if (plan != null) LoadedState(plan) else ErrorState.instance
        }
    }

    fun stop() {
        loadJob?.cancel()
        loadJob = null
    }

    /** Saves the edited feedback; the record shows the plan the server sends back. */
    fun saveFeedback(feeling: String?, feelingNote: String?, improvement: String?) {
        if (editEnabled.value) return
        editEnabled.value = true
        viewModelScope.launch {
            val result = plans.planApi.submitFeedback(planId, feeling, feelingNote, improvement)
            editEnabled.value = false
            val plan = result.data as? CookingPlanResponse
            if (result.success && plan != null) {
                uiState.value = LoadedState(plan)
                saved.emit(Unit)
            }
        }
    }

    /** Adds the picked photos to the record: a photo that can't be read or uploaded is skipped. */
    fun uploadPhotos(context: Context, uris: List<Uri>) {
        if (uris.isEmpty() || photoUploading.value) return
        photoUploading.value = true
        viewModelScope.launch {
            val names = uris.mapNotNull { uri ->
                val file = withContext(Dispatchers.IO) { copyToCache(context, uri) }
                file?.let { runCatching { uploader.uploadImage(it) }.getOrNull() }
            }
            val result = if (names.isEmpty()) null else plans.planApi.uploadPhotos(planId, names)
            val plan = result?.data as? CookingPlanResponse
            if (result != null && result.success && plan != null) {
                uiState.value = LoadedState(plan)
            }
            photoUploading.value = false
        }
    }

    /** A copy of the picked photo in the app's cache (as the completion screen keeps its photos); null if it can't be read. */
    private fun copyToCache(context: Context, uri: Uri): java.io.File? {
        val file = java.io.File(context.cacheDir, "record_" + System.nanoTime() + ".jpg")
        val input = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
        runCatching { input.use { stream -> file.outputStream().use { stream.copyTo(it) } } }.getOrNull() ?: return null
        return file
    }
}
