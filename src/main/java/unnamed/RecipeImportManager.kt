/*
 * Tracks recipe import jobs by id and publishes progress through three state flows: one for the
 * current draft request, one for the current import request, and a map of the latest status per
 * id. startImport marks an id as current for its request and launches one polling coroutine per
 * id. Polling records SUCCEEDED or FAILED and updates a request flow only while that id is still
 * current for it. A failure whose message is in failureMessages and whose source text is known is
 * retried once by fetching the page and importing from it, which restarts polling under the new
 * draft id. The clear methods reset the current id and state, so later results for the old id no
 * longer reach that flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.ImportJobResponse
import top.belvira.eawa.data.dto.RecipeResponse
import unnamed.ComposeHelpersKt.mapOcrError

open class RecipeImportManager(
    private val repository: RecipeSource,
    private val scope: CoroutineScope,
    private val listNotifier: ImportListNotifier,
    private val statusSink: RecipeImportNotifier,
) {
    val draftState = MutableStateFlow<DraftImportState>(DraftIdle)

    @JvmField val importState = MutableStateFlow<ImportState>(ImportIdle())

    val statusById = MutableStateFlow<Map<Long, ImportStatus>>(emptyMap())

    /**
     * Holds the polling coroutine per id; startImport checks it so one id gets at most one poller.
     */
    private val activeJobs = mutableMapOf<Long, Job>()
    /**
     * Holds the source text per id so that a failed import can be retried from the same input.
     */
    private val sourceTexts = mutableMapOf<Long, String>()
    /**
     * Holds ids already retried; add returning false blocks a second retry of the same id.
     */
    private val failedIds = mutableSetOf<Long>()
    /**
     * Holds draft ids created by a retry; these are never retried themselves.
     */
    private val completedIds = mutableSetOf<Long>()

    /**
     * Each of these two ids drives its flow; results and errors for other ids are ignored.
     */
    private var draftRequestId: Long? = null
    private var importRequestId: Long? = null
    private var draftJob: LaunchedTask? = null
    private var importJob: LaunchedTask? = null

    fun startImport(id: Long, request: Request, text: String? = null) {
        if (text != null) {
            sourceTexts[id] = text
        }
        when (request) {
            Request.Draft -> {
                draftRequestId = id
                draftState.value = DraftStarted(id)
            }
            Request.Import -> {
                importRequestId = id
                importState.value = ImportStarted(id)
            }
        }
        // The state is updated before this check, so pointing a request at an id that is already
        // polling works without starting a second poller.
        if (activeJobs.containsKey(id)) return
        listNotifier.refresh()
        activeJobs[id] = scope.launch { pollImportStatus(id, request) }
    }

    fun reportImportError(id: Long, request: Request, message: String?) {
        val matchId = when (request) {
            Request.Draft -> draftRequestId
            Request.Import -> importRequestId
        }
        // Errors for an id that is no longer current, or arriving after a clear has set the id to
        // null, are dropped.
        if (matchId != id) return
        val errorMessage = mapOcrError(message)
        when (request) {
            Request.Draft -> draftState.value = DraftError(errorMessage)
            Request.Import -> importState.value = ImportError(errorMessage)
        }
    }

    fun recordImportStatus(status: ImportStatus) {
        val currentMap = statusById.value
        // Builds a new map instead of mutating the published one; a put for an existing id
        // replaces its earlier status.
        val updated = if (currentMap.isEmpty()) {
            mapOf(status.id to status)
        } else {
            LinkedHashMap(currentMap).apply {
                put(status.id, status)
            }
        }
        statusById.value = updated
        listNotifier.refresh()
    }

    fun clearImportJob() {
        importJob?.cancel()
        importJob = null
        importRequestId = null
        importState.value = ImportIdle()
    }

    fun clearDraftJob() {
        draftJob?.cancel()
        draftJob = null
        draftRequestId = null
        draftState.value = DraftIdle
    }

    // Polls the import state every 1.5 s for up to five minutes.
    suspend fun pollImportStatus(id: Long, request: Request) {
        // The budget is 300,000 ms. waited counts only the delays and not fetch time, so the loop
        // ends after 200 delays of 1,500 ms.
        val maxMs = 5 * 60_000L
        val intervalMs = 1_500L
        var waited = 0L
        while (waited < maxMs) {
            val response = repository.fetchStatus(id).first()
            val status = response.body as RecipeResponse?
            if (status == null && response.code == 404) {
                return
            }
            // Any other empty body counts as still pending and is fetched again after the
            // interval.
            if (status == null) {
                delay(intervalMs)
                waited += intervalMs
                continue
            }
            // Any other state falls through to the delay below and keeps polling.
            when (status.importState) {
                "SUCCEEDED" -> {
                    recordImportStatus(ImportStatus(id, "SUCCEEDED", null, request))
                    val activeId = when (request) {
                        Request.Draft -> draftRequestId
                        Request.Import -> importRequestId
                    }
                    if (activeId == id) {
                        when (request) {
                            Request.Draft -> draftState.value = DraftSucceeded(id)
                            Request.Import -> importState.value = ImportSucceeded(id)
                        }
                    }
                    return
                }
                "FAILED" -> {
                    recordImportStatus(ImportStatus(id, "FAILED", status.importError, request))
                    // A retry restarts polling under a new id, so the error is reported only when
                    // no retry started.
                    val retried = tryImportDraft(id, request)
                    if (!retried) {
                        reportImportError(id, request, status.importError)
                    }
                    return
                }
            }
            delay(intervalMs)
            waited += intervalMs
        }
        // Reached only when the time budget runs out; it is reported through the normal error path
        // with a fixed message.
        reportImportError(id, request, "识别超时，请重试")
    }

    // Retries a failed import once from the fetched page content when the failure is a known one.
    private suspend fun tryImportDraft(id: Long, request: Request): Boolean {
        if (id in completedIds) return false
        val sourceText = sourceTexts[id] ?: return false
        // Reads the error that the FAILED branch has just stored through recordImportStatus.
        val message = statusById.value[id]?.error
        if (message == null || message !in RecipeImportManager.failureMessages) return false
        if (!failedIds.add(id)) return false
        // A failed page fetch is treated like a blank page, so no retry happens.
        val page = runCatching { repository.fetchPage(sourceText) }.getOrNull()
        if (page.isNullOrBlank()) return false
        val response = repository.importFromPage(sourceText, page).first()
        val result = response.body as ImportJobResponse? ?: return false
        val newId = result.draftId
        // Removal of the old job is best effort; if it fails, the retry still goes on.
        runCatching { repository.removeRecipe(id).first() }
        completedIds.add(newId)
        // Polls the new id for the same request and passes the source text on to it.
        startImport(newId, request, sourceText)
        return true
    }

    private companion object {
        val failureMessages = setOf("网页打不开", "没识别出菜谱内容")
    }
}
