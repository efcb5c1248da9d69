/*
 * Wraps an Awaitable so that a caller can suspend until it completes.
 */
package unnamed

private class JobAwaitCoroutine(private val job: Awaitable) {
    suspend fun awaitJob() {
        job.await()
    }
}
