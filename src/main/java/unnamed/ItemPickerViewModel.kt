package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.CookingPlanPageResponse

/**
 * The cooking records list (route cooking/sessions): the finished plans (GET api/cooking-plans, scope history),
 * whether a refresh runs, and whether the screen's first load was started (hasLoaded, set by the screen).
 */
class ItemPickerViewModel(private val plans: CookingPlanRemoteDataSource) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(PickerState())
    @JvmField val refreshingState = MutableStateFlow(false)
    @JvmField var hasLoaded = false

    /** Loads the first page again; a call while one runs is ignored, and a failure keeps the plans shown. */
    fun refresh() {
        if (refreshingState.value) return
        refreshingState.value = true
        viewModelScope.launch {
            try {
                val page = plans.queryPlans("history", 0).data as CookingPlanPageResponse?
                val state = uiState.value
                uiState.value = PickerState(page?.plans ?: state.plans, state.favoriteIds, state.selection, true)
            } finally {
                refreshingState.value = false
            }
        }
    }
}
