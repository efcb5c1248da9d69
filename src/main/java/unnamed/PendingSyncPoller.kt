/*
 * Runs suspending loops that each repeat until a stop condition holds, mostly by taking successive
 * TimeoutRequest snapshots. They rerun a delegate while a source is active, wait out matching
 * entries inside a span, relay supplier values to a sink, and store one outcome in a holder.
 */
package unnamed

import java.util.concurrent.CancellationException

class PendingSyncPoller {
    private suspend fun pollWhileActive(
        source: ImportCollector,
        delegate: suspend (TimeoutRequest) -> Unit,
        scope: TimeoutRequest,
    ) {
        while (AppHelpers.isCoroutineActive(source)) {
            try {
                delegate(scope)
                scope.snapshot(DispatcherKind.Final)
            } catch (ce: CancellationException) {
                // A cancellation is rethrown only once the source is inactive. Otherwise it is
                // absorbed, and the loop takes a Final snapshot and tries again.
                if (!AppHelpers.isCoroutineActive(source)) throw ce
                scope.snapshot(DispatcherKind.Final)
            }
        }
    }

    private suspend fun drainSpan(timeout: TimeoutRequest, span: Span) {
        val timer = timeout.awaitTimer(2)
        val time = timer.c
        span.start()
        var frame = timeout.snapshot(DispatcherKind.Main)
        // Keeps taking Main snapshots while any entry shares the timer's key and has d set, so
        // finish runs only after no such entry remains.
        while (frame.a.any { DrawUtils.sameKey(it.a, timer.a) && it.d }) {
            frame = timeout.snapshot(DispatcherKind.Main)
        }
        span.finish()
    }

    private suspend fun relaySupplier(supplier: Supplier, sink: Sink) {
        while (true) {
            val value = supplier.get() ?: break
            sink.emit(value)
        }
    }

    private suspend fun awaitSettled(
        source: DispatcherKind,
        holder: MutableHolder,
        timeout: TimeoutRequest,
    ) {
        while (true) {
            val frame = timeout.snapshot(source)
            val jobs = frame.a
            // The checks run in a fixed order: settled, then deep press, then terminal or out of
            // bounds. The first check that matches decides which value is stored before the break.
            if (jobs.all { it.isLoadingSettled() }) {
                holder.value = JobStatus(jobs[0])
                break
            }
            if (ComposeUiUtils.isDeepPress(frame)) {
                holder.value = EmptyResult
                break
            }
            if (jobs.any { it.isTerminal() || it.isOutOfBounds(timeout.i.A, timeout.elapsed()) }) {
                holder.value = DefaultStatus
                break
            }
            // A Final snapshot is also checked for terminal entries before the loop snapshots the
            // given source again.
            val next = timeout.snapshot(DispatcherKind.Final)
            if (next.a.any { it.isTerminal() }) {
                holder.value = DefaultStatus
                break
            }
        }
    }
}
