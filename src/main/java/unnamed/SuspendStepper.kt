package unnamed

import kotlinx.coroutines.CoroutineScope

// Variant 0 runs the worker's first step, any other value its second step.
internal fun stepperBlock(worker: SuspendWorker, variant: Int): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        // Negative variants also fall through to the second step.
        0 -> SuspendWorker.runFirst(worker)
        else -> SuspendWorker.runSecond(worker)
    }
}
