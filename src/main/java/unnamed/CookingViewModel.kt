package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.AvoidanceAddResponse
import top.belvira.eawa.data.dto.AvoidanceItemResponse

/** The avoided-ingredient list's load state; the screen reads its ordinal (0 loading, 1 loaded, 2 failed). */
enum class AvoidanceListState { LOADING, LOADED, FAILED }

/**
 * The avoided-ingredients screen's view model (AvoidanceScreens resolves it by this class): the list from the
 * server, the keyword being typed and its error, whether an add runs, and one-off messages for the screen. The
 * screen's handlers reach the same states under several names; the second names below are the same flows.
 */
class CookingViewModel(@JvmField val repository: AvoidanceApi) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(AvoidanceListState.LOADING)
    @JvmField val items = MutableStateFlow<List<AvoidanceItemResponse>>(emptyList())
    @JvmField val input = MutableStateFlow("")
    @JvmField val error = MutableStateFlow<String?>(null)

    /** True while an add runs; a second add is not started meanwhile. */
    @JvmField val isSearching = MutableStateFlow(false)

    /** Toasts for the screen ("已删除", "回避食材最多 50 条", …). */
    @JvmField val events = ChannelHolder(MutableSharedFlow(extraBufferCapacity = 5))

    @JvmField val avoidances = items
    @JvmField val ingredients = items
    @JvmField val inputText = input
    @JvmField val query = input
    @JvmField val draftText = input
    @JvmField val inputError = error
    @JvmField val errorMessage = error
    @JvmField val inputView = error
    @JvmField val messages = events

    init {
        refresh()
    }

    /** Loads the list again (ActionRunner kind 3 starts the same load as LoadLambda kind 7). */
    fun refresh() {
        viewModelScope.launch { load() }
    }

    /** Loads the list; a failure keeps the list shown so far and marks the state failed. */
    suspend fun load() {
        uiState.value = AvoidanceListState.LOADING
        val result = repository.fetchAvoidances()
        if (result.success) {
            @Suppress("UNCHECKED_CAST")
            items.value = result.data as? List<AvoidanceItemResponse> ?: emptyList()
            uiState.value = AvoidanceListState.LOADED
        } else {
            uiState.value = AvoidanceListState.FAILED
        }
    }

    /** Keeps the first 20 code points of the typed keyword and clears its error. */
    fun onInputChange(text: String) {
        input.value = if (text.codePointCount(0, text.length) > 20) text.substring(0, text.offsetByCodePoints(0, 20)) else text
        error.value = null
    }

    /**
     * Adds [keyword] (already trimmed and checked by the screen): on success the list gains it unless the server
     * had it already, and the input empties; a failure shows its message as the input's error.
     */
    suspend fun add(keyword: String) {
        try {
            val result = repository.addAvoidance(keyword)
            val added = result.data as? AvoidanceAddResponse
            if (result.success && added != null) {
                if (!added.duplicated) items.value = items.value + AvoidanceItemResponse(added.id, added.keyword)
                input.value = ""
            } else {
                error.value = result.message
            }
        } finally {
            isSearching.value = false
        }
    }
}
