package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import top.belvira.eawa.data.dto.ImportJobResponse
import unnamed.ComposeHelpersKt.mapOcrError

/** The link import screen's state: typing the link, sending it, the draft queued or being read, or a failure. */
sealed interface ImportUiState

/** The link is being typed. */
object EditingState : ImportUiState {
    /** The object itself, as the screen names it. */
    val instance get() = this
}

/** POST api/recipes/import/url is on its way. */
object SubmittingState : ImportUiState {
    /** The object itself, as the screen names it. */
    val instance get() = this
}

/** The server queued the draft [draftId]; another link can be imported meanwhile. */
data class QueuedState(@JvmField val draftId: Long) : ImportUiState

/** The server is already reading the draft [draftId]. */
data class ProcessingState(@JvmField val draftId: Long) : ImportUiState

/** The import failed; [error] is the server's message as mapOcrError reads it. */
data class ImportFailedState(@JvmField val error: ImportFailure) : ImportUiState

/** ImportSupport's name for the link import's view model. */
typealias LinkImportViewModel = InputViewModel

/**
 * The link import (route recipe/import/link): the link being typed and whether it was refused, the screen's state,
 * and the import itself: POST api/recipes/import/url creates a draft, RecipeImportManager polls it, and a
 * recognised draft is announced on [draftReady] for the screen to open.
 */
class InputViewModel(
    private val recipeApi: RecipeApi,
    private val manager: RecipeImportManager,
) : ViewModel() {
    @JvmField val url = MutableStateFlow("")
    @JvmField val input = url
    @JvmField val inputState = url

    /** Set when submit refuses the text as a link; editing clears it. */
    @JvmField val urlError = MutableStateFlow(false)
    @JvmField val sending = urlError

    @JvmField val uiState = MutableStateFlow<ImportUiState>(EditingState)

    private val draftEvents = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** The id of a draft that was recognised from the submitted link. */
    @JvmField val draftReady: SharedFlow<Long> = draftEvents

    /** The link field as the screen's keyboard actions reach it. */
    @JvmField val inputField = LinkField()

    /** The draft this screen waits for (null: none). */
    private var draftId: Long? = null

    init {
        viewModelScope.launch {
            manager.importState.collect { state ->
                when {
                    // A failed link retried from its page goes on under a new draft id.
                    state is ImportStarted && draftId != null -> draftId = state.id
                    state is ImportSucceeded && state.id == draftId -> {
                        draftId = null
                        draftEvents.emit(state.id)
                    }
                    state is ImportError && draftId != null -> {
                        draftId = null
                        uiState.value = ImportFailedState(state.failure ?: state)
                    }
                }
            }
        }
    }

    fun onUrlChange(text: String) {
        url.value = text
        if (urlError.value) {
            urlError.value = false
        }
    }

    /** Sends the link; text that is not an http(s) link is refused with [urlError] and nothing is sent. */
    fun submit() {
        val link = url.value.trim()
        if (link.toHttpUrlOrNull() == null) {
            urlError.value = true
            return
        }
        if (uiState.value == SubmittingState) return
        uiState.value = SubmittingState
        viewModelScope.launch {
            val job = try {
                val response = recipeApi.importRecipeFromUrl(link)
                val body = response.body()
                if (response.isSuccessful && body != null && body.code == 200) {
                    body.data as ImportJobResponse
                } else {
                    uiState.value = ImportFailedState(mapOcrError(body?.message))
                    return@launch
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                uiState.value = ImportFailedState(mapOcrError("网络错误: ${e.message}"))
                return@launch
            }
            draftId = job.draftId
            uiState.value = if (job.importState == "PROCESSING") ProcessingState(job.draftId) else QueuedState(job.draftId)
            manager.startImport(job.draftId, Request.Import, link)
        }
    }

    /** Leaves the queued import to the background (its outcome comes as a notice) and starts on a new link. */
    fun startAnother() {
        draftId = null
        manager.clearImportJob()
        url.value = ""
        urlError.value = false
        uiState.value = EditingState
    }

    /** Sends the same link again after a failure. */
    fun retry() {
        uiState.value = EditingState
        submit()
    }

    /** Called once when the screen is shown (ImportSupport's StartEffect): the import starts only with [submit]. */
    fun start() {
    }

    /** The link field: [clear] empties it. */
    inner class LinkField {
        fun clear() = onUrlChange("")
    }
}
