package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.AvoidanceAddResponse
import top.belvira.eawa.data.dto.AvoidanceItemResponse

/**
 * The avoided-ingredients screen: the list and its load state, the add dialog's input and error, and the
 * one-off texts for the user. At most [MAX_ITEMS] keywords; an input is clipped to [MAX_INPUT] code points.
 */
class AvoidanceViewModel(val repository: AvoidanceApi) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(LoadStatus.LOADING)
    @JvmField val items = MutableStateFlow<List<AvoidanceItemResponse>>(emptyList())
    @JvmField val input = MutableStateFlow("")
    @JvmField val error = MutableStateFlow<String?>(null)

    /** True while an add request runs; a second confirm meanwhile does nothing. */
    @JvmField val adding = MutableStateFlow(false)

    /** Texts for a toast: the limit, a failed delete, a done delete. */
    @JvmField val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Emits once an add went through, so the screen closes its dialog. */
    @JvmField val added = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Loads the list from the server. */
    fun refresh() {
        uiState.value = LoadStatus.LOADING
        viewModelScope.launch {
            val result = repository.fetchAvoidances()
            if (result.success) {
                @Suppress("UNCHECKED_CAST")
                items.value = result.data as? List<AvoidanceItemResponse> ?: emptyList()
                uiState.value = LoadStatus.LOADED
            } else {
                uiState.value = LoadStatus.FAILED
            }
        }
    }

    /** The add dialog's text changed: keeps the first [MAX_INPUT] code points and clears the error. */
    fun onInputChange(text: String) {
        input.value = if (text.codePointCount(0, text.length) > MAX_INPUT) {
            text.substring(0, text.offsetByCodePoints(0, MAX_INPUT))
        } else {
            text
        }
        error.value = null
    }

    /**
     * Adds the trimmed input. An empty input shows "请输入关键词" (unless an error already shows); at the
     * limit a toast says so. A keyword already on the list is not listed twice.
     */
    fun add() {
        val keyword = input.value.trim()
        when {
            keyword.isEmpty() -> error.compareAndSet(null, "请输入关键词")
            items.value.size >= MAX_ITEMS -> messages.tryEmit("回避食材最多 50 条")
            !adding.value -> {
                adding.value = true
                viewModelScope.launch {
                    try {
                        val result = repository.addAvoidance(keyword)
                        val item = result.data as? AvoidanceAddResponse
                        if (result.success && item != null) {
                            if (!item.duplicated) items.value = items.value + AvoidanceItemResponse(item.id, item.keyword)
                            input.value = ""
                            added.emit(Unit)
                        } else {
                            error.value = result.message ?: "添加失败，请重试"
                        }
                    } finally {
                        adding.value = false
                    }
                }
            }
        }
    }

    /** Removes the keyword with [id]; the list changes only after the server confirmed. */
    fun delete(id: Long) {
        viewModelScope.launch {
            val result = repository.removeAvoidance(id)
            if (result.success) {
                items.value = items.value.filterNot { it.id == id }
                messages.tryEmit("已删除")
            } else {
                messages.tryEmit(result.message ?: "删除失败，请重试")
            }
        }
    }

    companion object {
        const val MAX_ITEMS = 50
        const val MAX_INPUT = 20
    }
}
