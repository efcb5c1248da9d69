/*
 * Serializes coroutine work through one Mutex, letting callers either wait for it or try it once
 * without waiting, and holds a limiter and throttle whose counter is readable.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.withLock

class RequestThrottler(name: String) {

    val mutex = kotlinx.coroutines.sync.Mutex()
    val limiter = ConcurrencyLimiter(8)
    val throttle = Throttle(1, BackoffPolicy())

    fun availablePermits(): Int? = (limiter.counter as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }

    /**
     * 尝试立即加锁（不等待），把是否拿到锁传给 [block]；只有拿到锁时才在结束后释放。
     */
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        // tryLock returns false at once if the lock is held, and the block still runs with that
        // flag.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

}
