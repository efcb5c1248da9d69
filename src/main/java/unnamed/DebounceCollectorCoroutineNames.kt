package unnamed

import kotlinx.coroutines.flow.Flow

/** The upstream flow DebounceCollectorCoroutine debounces. */
typealias CoroutineContextHolder = Flow<Any?>

/** Stands for an upstream null while it waits in the debounce channel (kotlinx's NULL symbol). */
internal object NULL

/** Marks a closed upstream: the debounce loop ends (kotlinx's DONE symbol). */
internal object DONE
