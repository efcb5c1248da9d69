package unnamed

import android.graphics.Bitmap
import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.stringPreferencesKey
import coil.memory.MemoryCache
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Float states registered by key (ChartHost kind 4). */
typealias IntKeyMap = MutableIntObjectMap<Any?>

/** A registered float state. */
typealias ValueCell = MutableState<Float?>

/** The key of a cached bitmap (Coil's memory-cache key), for the weak bitmap cache (ChartHost kind 6). */
typealias ItemNode = MemoryCache.Key

/** A weakly held bitmap of the weak cache, with its extras and size. */
class BitmapRef(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmap: WeakReference<Bitmap>,
    @JvmField val extras: Map<*, *>?,
    @JvmField val size: Int,
)

/** The shared pool of char buffers that JSON writing reuses, up to JsonPool.POOL_SIZE chars in all. */
object FrameCache {
    @JvmField
    var charsTotal: Int = 0

    @JvmField
    val arrays: ArrayDeque<CharArray> = ArrayDeque()
}

/** The dispatchers the socket's blocking work runs on. */
object DispatcherSet {
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}

/** kotlinx.coroutines builders for the socket listener: runBlocking and launch. */
object TaskRunner {
    @JvmStatic
    fun runBlockingOn(context: CoroutineContext, task: suspend (kotlinx.coroutines.CoroutineScope) -> Any?): Any? =
        runBlocking(context) { task(this) }

    @JvmStatic
    fun runBlockingTask(task: suspend (kotlinx.coroutines.CoroutineScope) -> Any?): Any? = runBlocking { task(this) }

    /** launch; mask bit 0 leaves the context and bit 1 the start mode at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchTask(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
}

/** What refreshing the tokens after a refused socket handshake came to. */
enum class RefreshOutcome { REFRESHED, REJECTED, UNREACHABLE }

/**
 * Refreshes the tokens for the socket (kind 3): REJECTED when the server refused the refresh token (the store is then
 * cleared), UNREACHABLE when no usable answer came.
 */
class RefreshTask(
    val auth: AuthTokenStore,
    val refreshToken: String,
    completion: Continuation?,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = when {
        auth.refreshAccessToken() != null -> RefreshOutcome.REFRESHED
        auth.readValue { it[stringPreferencesKey(AuthTokenStore.REFRESH_TOKEN.name)] } == null -> RefreshOutcome.REJECTED
        else -> RefreshOutcome.UNREACHABLE
    }
}

/** A token-store task run from the socket listener; kind 21 signs out (clears the stored tokens). */
class StoreTask(val store: AuthTokenStore, completion: Continuation?, val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        store.clearTokens()
        return Unit
    }
}

/** Whether the socket's user is still signed in; reason says why not. */
data class AuthStatus(val authenticated: Boolean, val reason: String?)
