package unnamed

import kotlin.coroutines.Continuation

/**
 * The tree's merged suspend block for screen loads, picked by kind and started with a launch on the view model's
 * scope: 7 loads the avoided-ingredient list (CookingViewModel.load, ActionRunner kind 3); the chat's: 17 makes the
 * cooking plans of an accepted menu (ActionHandler 6), 18 the history panel's next page (ActionRunner 11), 19 the
 * open conversation's stored messages (ActionRunner 5, a session.ready); 25 the list source's clipboard check.
 */
class LoadLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : EditorTask() {
    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(kind, receiver, null)

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(kind, receiver, argument)

    override suspend fun run() {
        when (kind) {
            7 -> (receiver as CookingViewModel).load()
            17 -> (receiver as ChatViewModel).acceptMenu(argument as SubmitRequest)
            18 -> (receiver as ChatViewModel).loadHistoryPage(argument as ConversationState)
            19 -> (receiver as ChatViewModel).loadConversation(argument as String)
            25 -> (argument as ClipboardHandler).detect(receiver as ListSource)
            else -> throw IllegalArgumentException("LoadLambda kind $kind")
        }
    }
}
