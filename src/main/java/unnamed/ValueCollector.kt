package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow collector written as a hand-made state machine: emit gets the caller's continuation and may suspend. */
interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?
}

/** Collects this flow into a hand-written collector. */
suspend fun <T> Flow<T>.collect(collector: ValueCollector) = collect { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collector.emit(value, continuation) }
}

/** The recipe detail's delete (the tree's name): one wrapper saying whether the recipe was deleted. */
fun newImport(repository: RecipeRepository, id: Long): Flow<RecipeResponseWrapper> =
    flow { DeleteContinuation(repository, id, 1)(this) }

/** The recipe detail's load (the tree's name): one wrapper with the recipe, or the failure and its HTTP code. */
fun delete(repository: RecipeRepository, id: Long): Flow<RecipeResponseWrapper> =
    flow { DeleteContinuation(repository, id, 3)(this) }
