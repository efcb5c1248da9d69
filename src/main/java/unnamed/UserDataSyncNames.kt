package unnamed

import kotlin.coroutines.Continuation

/** A pointer-input detector run on a [ListSource] (UserDataSyncCoroutine state 0 starts two of them). */
fun interface ListConfig {
    suspend fun detect(source: ListSource)
}

/** The second detector of UserDataSyncCoroutine state 0 (LoadLambda kind 25). */
fun interface ClipboardHandler {
    suspend fun detect(source: ListSource)
}

/** Runs [config]'s detector on [source] (kind 0). */
class DataSyncLoad(
    private val source: ListSource,
    private val config: ListConfig,
    completion: Continuation<*>?,
    kind: Int,
) : EditorTask() {
    override suspend fun run() = config.detect(source)
}
