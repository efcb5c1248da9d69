package unnamed

/*
 * The names PendingSyncPoller (despite its name, copies of pointer-input waits: a gesture loop, a wait for a pointer's
 * release, an upstream relay, a wait for all pointers up) uses, with the tree's short member names.
 */

/** A coroutine context under the tree's name. */
typealias ImportCollector = kotlin.coroutines.CoroutineContext

/** A pointer event as PendingSyncPoller reads it: its changes ([a]) and whether it is a deep press. */
interface PointerSnapshot {
    val a: List<PointerEntry>

    fun isDeepPress(): Boolean
}

/**
 * One pointer's change: its id ([a]), its time ([c]), whether it is pressed ([d]); whether it went up, was consumed,
 * or left the bounds widened by the padding.
 */
interface PointerEntry {
    val a: Any?
    val c: Long
    val d: Boolean

    fun isLoadingSettled(): Boolean

    fun isTerminal(): Boolean

    fun isOutOfBounds(size: Long, padding: Long): Boolean
}

/** A span of time around a wait: started, then finished. */
interface Span {
    fun start()

    fun finish()
}

/** Values handed out one at a time; null when there are no more. */
fun interface Supplier {
    suspend fun get(): Any?
}

/** Where relayed values go. */
fun interface Sink {
    suspend fun emit(value: Any?)
}

/** The wait ended with all pointers up: the first change. */
class JobStatus(@JvmField val change: PointerEntry)

/** The wait ended with a deep press. */
object EmptyResult

/** The wait was cancelled (a change consumed or out of bounds). */
object DefaultStatus
