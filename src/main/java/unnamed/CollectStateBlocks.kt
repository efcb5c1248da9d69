package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The two suspend blocks of collectAsState as the tree spells it (ImportSupport.rememberCollectedState):
 * produceState's producer that collects the flow into the state, and the LaunchedEffect that runs it.
 */

/** produceState's producer (kind 9): collects [flow] into the scope's value, in [context] unless it is empty. */
class FlowCollectBlock(
    private val context: CoroutineContext?,
    private val flow: Flow<*>,
    completion: Any?,
    private val kind: Int,
) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> kotlin.Unit = { receiver ->
        val scope = receiver as ProduceStateScope<Any?>
        if (context == null || context == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(context) { flow.collect { scope.value = it } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}

/** produceState's LaunchedEffect (kind 1): runs [producer] with a ProduceStateScope over [state]. */
class ProduceStateBlock(
    private val producer: SuspendFunction2<*, *, *>,
    private val state: MutableState<Any?>,
    completion: Any?,
    private val kind: Int,
) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> Any? = { receiver ->
        val scope = StateProducerScope(state, (receiver as CoroutineScope).coroutineContext)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (producer as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}

/** produceState's scope: the state itself, in the effect's coroutine context. */
private class StateProducerScope(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> kotlin.Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
