package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recipe detail screen's view model, as far as its handlers (RecipeStateHandler, ImportRetryTask) use it:
 * the recipe (detailState: Success, NotFound or LoadFailed), its favourite flag, the deleting flag, the toasts
 * and the close event after a delete. lastSeen is the recipe to reload when a change is signalled (0: none).
 */
class RecipeDetailViewModel(
    @JvmField val repository: RecipeRepository,
    @JvmField var lastSeen: Long = 0L,
) : ViewModel() {
    val detailState = MutableStateFlow<Any?>(null)
    val favoriteState = MutableStateFlow(false)
    val deleting = MutableStateFlow(false)
    val draftState = MutableStateFlow<Any?>(null)
    val messages = ChannelHolder(MutableSharedFlow(extraBufferCapacity = 5))
    val closeEvents = ChannelHolder(MutableSharedFlow(extraBufferCapacity = 1))

    /** Whether the recipe is in the cooking plan and was cooked recently (CookingSyncTask's checks fill both). */
    @JvmField val inPlan = MutableStateFlow(false)
    @JvmField var plansLoaded = false
    @JvmField val recentlyCooked = MutableStateFlow(false)

    /** The plans' data source the checks ask; the module sets it. */
    lateinit var planRepository: CookingPlanRemoteDataSource

    /** Loads recipe [id] again (the retry, ActionDispatchTask kind 13, with [lastSeen]). */
    fun flush(id: Long) {
        Builders.launch(ViewModelScope.scopeOf(this), null, null, RecipeRefreshCoroutine(this, id, null, 3), 3)
    }
}

/** The recipe detail's states: the loaded recipe, a 404, or another failure. */
data class Success(@JvmField val recipe: Any?)

object NotFound

object LoadFailed

/** The detail's import-draft state once the draft is gone. */
object DraftCleared

typealias Store2 = RecipeDetailViewModel
