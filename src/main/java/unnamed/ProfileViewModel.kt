package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The profile while it loads. */
object ProfileState

/**
 * The profile editor's view model (route profile/edit, beside NicknameViewModel): [state] is ProfileState while
 * loading, then the signed-in user (UserResponse), or the failed ActionResult. A picked avatar is uploaded and made
 * the user's avatar ([changeAvatar]); [avatarSaving] while that runs, [avatarError] when it failed.
 */
class ProfileViewModel(private val users: UserRepository, private val recipes: RecipeRepository) : ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(ProfileState)
    @JvmField val avatarSaving = MutableStateFlow(false)
    @JvmField val avatarError = MutableStateFlow<String?>(null)

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val result = users.getMe()
            state.value = if (result.success) result.data else result
        }
    }

    /**
     * Compresses the picked image, uploads it (POST api/images/upload) and saves its url as the avatar
     * (UserRepositoryImpl.updateAvatar); the profile then shows the user the server returned.
     */
    fun changeAvatar(context: Context, uri: Uri) {
        if (avatarSaving.value) return
        avatarSaving.value = true
        avatarError.value = null
        viewModelScope.launch {
            try {
                val file = withContext(Dispatchers.IO) { ImportSupport.compressImageDefault(context, uri) }
                if (file == null) {
                    avatarError.value = "图片读取失败，请换一张试试"
                    return@launch
                }
                val upload = runCatching { recipes.fileFlow(file) {}.first() }.getOrNull()
                val url = upload?.takeIf { it.code == 200 }?.data?.url
                if (url == null) {
                    avatarError.value = upload?.message ?: "上传图片失败"
                    return@launch
                }
                val result = users.updateAvatar(url)
                if (result.success) state.value = result.data else avatarError.value = result.message
            } finally {
                avatarSaving.value = false
            }
        }
    }
}
