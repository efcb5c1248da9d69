package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The profile while it loads. */
object ProfileState

/**
 * The profile editor's view model (route profile/edit, beside NicknameViewModel; the screen itself is not in the
 * tree): [state] is ProfileState while loading, then the signed-in user (UserResponse), or the failed ActionResult.
 */
class ProfileViewModel(private val users: UserRepository) : ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(ProfileState)

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val result = users.getMe()
            state.value = if (result.success) result.data else result
        }
    }
}
