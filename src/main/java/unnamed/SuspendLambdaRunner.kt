/*
 * Implements a flow's collect step in one of seven ways chosen by kind, with source and next cast
 * to whatever that kind needs. Kind 0 runs source against a checked collector, then collects next.
 * Kind 3 combines an array of flows, and kinds 4 and up wrap the collector in a bf0 with source.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendLambdaRunner(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val next: Any?,
) : lp0 {
    /**
     * Takes the same three values in reverse order.
     */
    constructor(next: lp0, source: Any?, kind: Int) : this(kind, source, next)

    override suspend fun a(collector: mp0) {
        when (kind) {
            0 -> {
                val safeCollector = vh2(collector, coroutineContext)
                try {
                    (source as o20).f(safeCollector)
                } finally {
                    // Runs in finally, so it happens even if source fails; next is collected only
                    // after source finishes normally.
                    safeCollector.t()
                }
                (next as lp0).a(collector)
            }
            1 -> {
                // A new rd2 is created on each call, so repeated collections never share it.
                val flag = rd2()
                (source as zq).a(k4(flag, collector, next as ba0, 3))
            }
            2 -> {
                val owner = bf0(3, source as ba0, collector)
                try {
                    (next as lp0).a(owner)
                } catch (e: m) {
                    // Only an abort raised by this collector ends the flow quietly
                    if (e.d !== owner) {
                        throw e
                    }
                    pv0.o(coroutineContext)
                }
            }
            3 -> {
                val flows = source as Array<lp0>
                val transform = cq0(null, next as p20)
                val block = av(flows, transform, collector, null)
                // Runs the block in a scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = np0(continuation.context, continuation, 0)
                    pv0.M(scope, scope, block)
                }
            }
            4 -> (next as lp0).a(bf0(8, collector, source as uz1, false))
            5 -> (next as lp0).a(bf0(9, collector, source as yz1, false))
            else -> (next as lp0).a(bf0(16, collector, source as c53, false))
        }
    }
}
