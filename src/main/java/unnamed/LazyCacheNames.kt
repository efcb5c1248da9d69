package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/* The names LazyCache (a scope whose context is built on first use: Compose's remembered coroutine scope) uses. */

/** The key of a context's Job. */
object JobKeys {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

/** The context LazyCache keeps when it is cancelled before its context was built: an empty context as a marker. */
class Sentinel(@JvmField val kind: Int) : CoroutineContext by EmptyCoroutineContext

/** Why LazyCache's job is cancelled: the scope was forgotten. */
class ForgottenScopeException : CancellationException("The coroutine scope left the composition")
