package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** The platform's random numbers (Kotlin's default random on the JVM is the thread-local one). */
object RandomSource {
    @JvmField
    val platform: RandomSource = this

    fun javaRandom(): Random = ThreadLocalRandom.current()
}
