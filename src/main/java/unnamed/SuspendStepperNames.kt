package unnamed

/** The worker whose two steps [stepperBlock] runs; nothing in the tree describes the steps. */
interface SuspendWorker {
    suspend fun runFirst()

    suspend fun runSecond()

    companion object {
        suspend fun runFirst(worker: SuspendWorker) = worker.runFirst()

        suspend fun runSecond(worker: SuspendWorker) = worker.runSecond()
    }
}
