/*
 * Calls runner.settings, then returns the first awaited result stamped at least 40 past the
 * timer's timestamp.
 */
package unnamed

class PollUntilDeadline(private val timer: JobHandle) {
    suspend operator fun invoke(runner: JobRunner): JobHandle {
        val deadline = timer.timestamp + 40L
        runner.settings()
        while(true) {
            val result = runner.awaitNext()
            // Earlier results are discarded, and the loop has no other exit.
            if(result.timestamp >= deadline) return result
        }
    }
}
