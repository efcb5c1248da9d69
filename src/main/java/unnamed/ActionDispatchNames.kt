package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** A list screen's view model as ActionDispatchTask's kinds 5 and 6 reload it; no screen of the tree makes those kinds. */
interface ListViewModel {
    fun refresh()
}

/**
 * A screen's view model with a reload (ActionDispatchTask kind 7) and one action that [loading] guards (kind 8 sets it
 * and starts [ToggleTask]); no screen of the tree makes those kinds.
 */
abstract class ToggleViewModel : ViewModel() {
    @JvmField val loading = MutableStateFlow(false)

    abstract fun refresh()

    abstract suspend fun toggle()
}

/** Runs a [ToggleViewModel]'s action; [ToggleViewModel.loading] is cleared when it ends. */
class ToggleTask(private val viewModel: ToggleViewModel, completion: Continuation<*>?, kind: Int) : EditorTask() {
    override suspend fun run() {
        try {
            viewModel.toggle()
        } finally {
            viewModel.loading.value = false
        }
    }
}

/**
 * The recipe editor's blocks that ActionDispatchTask launches (EditorTask(editor, completion, kind)): 2, 3 and 4 tell
 * that the cautions (10), the ingredients (30) or the steps (50) are full; 5 that there is no cover to remove (kind
 * 16), 6 and 8 that the cover was removed or put back (16, 17), 9 that a save waits for the cover's upload (18).
 */
internal suspend fun runEditorKind(editor: RecipeEditorViewModel, kind: Int) {
    when (kind) {
        2 -> editor.messages.send("注意事项最多 10 条")
        3 -> editor.messages.send("食材最多 30 种")
        4 -> editor.messages.send("步骤最多 50 步")
        5 -> editor.messages.send("还没有封面")
        6 -> editor.messages.send("已移除封面")
        8 -> editor.messages.send("已恢复封面")
        9 -> editor.messages.send("封面上传中，请稍候")
        else -> throw IllegalArgumentException("EditorTask kind $kind")
    }
}
