/*
 * Collects values for a RecipeDetailViewModel and writes the reactions into its detail state,
 * favorite flag, deleting flag and close events. The delete path is a suspending state machine. It
 * first emits a user message, sends a close event only when the delete succeeded, and clears the
 * deleting flag last. The reload path launches a refresh for the last seen recipe id. The load
 * path maps a response to Success, NotFound or LoadFailed.
 */
package unnamed

import kotlin.coroutines.Continuation
import top.belvira.eawa.data.dto.RecipeResponse

// mode 0 reloads the recipe, mode 1 handles a delete result, any other mode applies a loaded recipe
class RecipeStateHandler(val ownerHolder: RecipeDetailViewModel, val mode: Int) : ValueCollector {

    /**
     * Resume labels: 0 is first entry, 1 is after the success message, 3 is after the failure
     * message, and 2 is after the close event. Label 1 sets emitClose, so a resumed success still
     * sends the close event.
     */
    fun deleteRecipe(payload: RecipeResponseWrapper?, continuation: Continuation<Any?>?): Any? {
        val frame: DeleteResultContinuation
        if (continuation is DeleteResultContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = DeleteResultContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val owner = ownerHolder
        val emitClose: Boolean
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ComposeUiUtils.throwIfFailed(result)
                emitClose = false
            } else {
                ComposeUiUtils.throwIfFailed(result)
                emitClose = true
            }
        } else {
            ComposeUiUtils.throwIfFailed(result)
            val messages = owner.messages
            // A null payload throws here, because the result is read with !!.
            if (!payload!!.success) {
                frame.label = 3
                if (messages.emit("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                emitClose = false
            } else {
                frame.label = 1
                if (messages.emit("\u5df2\u5220\u9664\uff0c\u76f8\u5173\u70f9\u996a\u8bb0\u5f55\u4fdd\u7559", frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                emitClose = true
            }
        }
        if (emitClose) {
            val closeEvents = owner.closeEvents
            frame.label = 2
            if (closeEvents.emit(Unit, frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // Every path that finishes without suspending reaches this line, so the deleting flag is
        // cleared after both success and failure.
        owner.deleting.value = false
        return Unit
    }

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        when (mode) {
            0 -> {
                (value as Number).toLong()
                val owner = ownerHolder
                // Only a positive lastSeen counts as a recipe to refresh. Zero or a negative value
                // launches nothing.
                val recipeId: Long? = owner.lastSeen.takeIf { it > 0L }
                if (recipeId != null) {
                    Builders.launch(ViewModelScope.scopeOf(owner), null, null, RecipeRefreshCoroutine(owner, recipeId, null, 3), 3)
                }
                return Unit
            }
            1 -> return deleteRecipe(value as RecipeResponseWrapper, continuation)
            else -> {
                val response = value as RecipeResponseWrapper
                val owner = ownerHolder
                val detail = owner.detailState
                val nextState: Any
                if (response.success) {
                    val dto = response.data
                    // A successful response without data raises an error instead of producing a
                    // state.
                    if (dto == null) {
                        Preconditions.illegalArgument("Required value was null.")
                        return null
                    }
                    val recipe = dto as RecipeResponse
                    // The favorite flag is updated from the loaded recipe before the detail state
                    // changes.
                    owner.favoriteState.value = recipe.favorite
                    nextState = Success(recipe)
                } else {
                    val code = response.code
                    // Only code 404 maps to NotFound. A null code or any other code, for example
                    // 500, maps to LoadFailed.
                    nextState = if (code == null || code != 404) LoadFailed else NotFound
                }
                detail.value = nextState
                return Unit
            }
        }
    }
}
