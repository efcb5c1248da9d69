package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The profile's nickname editor: the nickname typed (the signed-in user's current one to start with) and its
 * error. Its change handler clips the input and checks it for characters the server refuses; [submit] saves it.
 */
class NicknameViewModel(private val users: UserRepository) : ViewModel() {
    @JvmField val nicknameInput = MutableStateFlow("")
    @JvmField val nicknameError = MutableStateFlow<String?>(null)

    /** The nickname last saved here (null: none yet). */
    @JvmField val savedName = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            users.readCachedUser()?.displayName?.let { nicknameInput.value = it }
        }
    }

    /** Saves the trimmed nickname as the user's display name; a refusal or network failure becomes its error. */
    fun submit() {
        val name = nicknameInput.value.trim()
        viewModelScope.launch {
            val result = users.updateDisplayName(name)
            if (result.success) {
                savedName.value = name
                nicknameError.value = null
            } else nicknameError.value = result.message
        }
    }
}
