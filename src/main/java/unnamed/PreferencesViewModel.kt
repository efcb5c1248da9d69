package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.UserConfigResponse
import top.belvira.eawa.data.dto.UserConfigUpdateRequest

/** The taste preferences as edited: spice level, oiliness (by their server names) and the monthly cooking goal. */
data class FlavorOption(val spiceLevel: String, val oiliness: String, val monthlyGoal: Int)

/**
 * The taste-preference screen's view model (route profile/preference; the screen itself is not in the tree):
 * [optionState] holds the preferences once the server's config is loaded (null until then), [saving] is true while
 * [save] sends them.
 */
class PreferencesViewModel(private val users: UserRepository) : ViewModel() {
    @JvmField val optionState = MutableStateFlow<Any?>(null)
    @JvmField val saving = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            val config = users.getConfig().data as UserConfigResponse? ?: return@launch
            val spiceLevel = config.spiceLevel ?: return@launch
            val oiliness = config.oiliness ?: return@launch
            val monthlyGoal = config.monthlyGoal ?: return@launch
            optionState.value = FlavorOption(spiceLevel, oiliness, monthlyGoal)
        }
    }

    /** Saves the loaded preferences unless a save runs already or nothing is loaded. */
    fun save() {
        val option = optionState.value as? FlavorOption ?: return
        if (saving.value) return
        saving.value = true
        viewModelScope.launch { saveOption(option) }
    }

    /** Sends [option] as the user's config; [saving] is cleared when the server has answered. */
    suspend fun saveOption(option: FlavorOption) {
        try {
            users.updateConfig(UserConfigUpdateRequest(option.spiceLevel, option.oiliness, option.monthlyGoal))
        } finally {
            saving.value = false
        }
    }
}
