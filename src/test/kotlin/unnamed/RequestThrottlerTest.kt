package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** RequestThrottler's try-lock: the block learns whether it got the lock, and only a taken lock is released. */
class RequestThrottlerTest {
    @Test
    fun tryLockRunsAtOnceAndReleasesOnlyItsOwnLock() = runBlocking {
        val throttler = RequestThrottler("sync")
        assertTrue(throttler.withTryLock { locked -> locked && throttler.mutex.isLocked })
        assertFalse(throttler.mutex.isLocked)

        throttler.mutex.lock()
        assertFalse(throttler.withTryLock { locked -> locked })
        assertTrue("another holder's lock stays", throttler.mutex.isLocked)
    }
}
