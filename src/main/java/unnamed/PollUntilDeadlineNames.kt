package unnamed

/**
 * The pointer scope PollUntilDeadline waits in (Compose's AwaitPointerEventScope: its view configuration and the next
 * first down). Compose's own functions restrict their suspension to that scope, so a plain suspend function can't
 * call them; the tree's name is this interface.
 */
interface JobRunner {
    fun settings(): Any?

    suspend fun awaitNext(): JobHandle
}
