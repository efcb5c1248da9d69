package unnamed

import kotlin.coroutines.Continuation

/**
 * The tree's merged suspend block for screen loads, picked by kind and started with a launch on the view model's
 * scope: 7 loads the avoided-ingredient list (CookingViewModel.load, ActionRunner kind 3). The chat kinds (17-19)
 * and the list-source kind (25) join with their view models.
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
            25 -> (argument as ClipboardHandler).detect(receiver as ListSource)
            else -> throw IllegalArgumentException("LoadLambda kind $kind")
        }
    }
}
