/*
 * Bundles several unrelated jobs in one class: which one an instance does is fixed by kind, and
 * count and data mean different things for each job. One job is a char buffer that grows on
 * append, and another reads JSON elements from a JsonReader while tracking nesting depth. Others
 * are a float-state registry keyed by int, a set of longs kept in an array, and a bitmap cache
 * that holds weak references. The last is a WebSocket listener that drives a ConversationSocket.
 * Each method casts data to the type it needs, so it works only on an instance built with the
 * matching data. The socket callbacks first check isCurrentSession, so a callback from an older
 * connection changes nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.KSerializer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import top.belvira.eawa.data.websocket.`WsIn$Companion`
import top.belvira.eawa.data.websocket.WsIn

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChartHost : WebSocketListener {
    val kind: Int  // 决定本实例承担的用途
    /**
     * As the methods below use it, count is the number of chars written, the JSON nesting depth,
     * the number of longs held, the bitmap inserts since the last sweep, or the session number
     * passed to isCurrentSession.
     */
    var count = 0  // 长度、计数或嵌套深度，含义随 kind 而定
    var data: Any? = null // 随 kind 而定的底层存储

    /**
     * Kind 4 starts with count 300 and an IntKeyMap, and kind 6 starts with an empty
     * insertion-ordered map and count 0. Any other kind gets a one-element list holding null, with
     * count 1.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            4 -> {
                count = 300
                data = IntKeyMap()
            }
            6 -> {
                count = 0
                data = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                count = 1
                data = Collections.singletonList(null)
            }
        }
    }
    
    /**
     * The first Int becomes count and the second becomes kind, which is the reverse of the order
     * the fields are declared in.
     */
    constructor(i: Int, i1: Int, o: Any?) {
        kind = i1
        count = i
        data = o
    }

    /**
     * Leaves data null and count 0, so any method that casts data throws until data is assigned.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    // 2-arg data 构造
    constructor(i: Int, o: ArrayList<*>) {
        kind = i
        count = 0
        data = o
    }

    // 2-arg data 构造 (JsonReader)
    constructor(options: JsonOptions, c: JsonReader) {
        // The options are not kept, and count starts at 0 as the nesting depth that parseElement
        // raises and lowers.
        kind = 3
        count = 0
        data = c
    }

    // ---- 文本输出 ----

    override fun toString(): String {
        return when (kind) {
            // Only the first count chars are text; everything after them is spare capacity left by
            // ensureCharCapacity.
            2 -> String(data as CharArray, 0, count)
            else -> super.toString()
        }
    }

    fun hasMore(): Boolean {
        // Here count acts as a cursor into the list held in data.
        return count < (data as ArrayList<*>).size
    }

    // 以 key 登记一个新的浮点状态并返回
    fun createState(f: Float?, i: Int): ValueCell {
        // With structural equality, writing a Float equal to the current value is not recorded as
        // a change.
        val s = mutableStateOf(f, structuralEqualityPolicy())
        (data as IntKeyMap).put(i, s)
        return s
    }

    // ---- 会话连接回调 ----

    // 连接失败：401 时尝试刷新令牌，令牌被拒或连续失败达到上限则停止重连，否则交给重连逻辑
    override fun onFailure(socket: WebSocket, error: Throwable, reply: Response?) {
        // A failure from a superseded connection returns before any counter or state is touched.
        if (!ConversationSocket.isCurrentSession(data as ConversationSocket, count)) {
            return
        }
        if (reply != null && reply.code == 401) {
            val c = data as ConversationSocket
            // Counts 401 handshakes in a row; onOpen sets it back to 0.
            c.failedAttempts++
            val auth = c.auth
            // This blocks the calling thread while the preference is read. A missing refresh token
            // is handled the same way as a rejected refresh.
            val token = auth.readBlocking { it[stringPreferencesKey(AuthTokenStore.REFRESH_TOKEN.name)] }
            val outcome: RefreshOutcome
            if (token == null) {
                outcome = RefreshOutcome.REJECTED
            } else {
                // Runs the refresh on the background dispatcher and waits for it. Any exception
                // becomes UNREACHABLE, which counts as a temporary failure and moves on to the
                // retry limit.
                outcome = try {
                    val task = RefreshTask(auth, token, null, 3)
                    TaskRunner.runBlockingOn(DispatcherSet.background, task) as RefreshOutcome
                } catch (e1: Exception) {
                    RefreshOutcome.UNREACHABLE
                }
            }
            val rejected = RefreshOutcome.REJECTED
            val c1 = data as ConversationSocket
            // A rejected refresh stops the socket for good: it runs the auth-store task, marks the
            // socket inactive and cancels its jobs and reconnect. It then drops the socket
            // reference under the lock and publishes Closed and an unauthenticated status.
            if (outcome == rejected) {
                val store = c1.auth
                TaskRunner.runBlockingTask(StoreTask(store, null, 21))
                val c2 = data as ConversationSocket
                c2.active = false
                c2.cancelJobs()
                (data as ConversationSocket).reconnectJob?.cancel(null)
                val c3 = data as ConversationSocket
                c3.reconnectJob = null
                synchronized(c3.lock) {
                    c3.webSocket = null
                }
                (data as ConversationSocket).connectionState.value = ConnectionState.Closed
                (data as ConversationSocket).authStatus.value = AuthStatus(false, null)
                return
            }
            val i = c1.failedAttempts
            // For example, with maxRetries 3 the third 401 in a row stops reconnecting with the
            // same teardown used for a rejection. The first two 401s fall through to handleClose.
            if (i >= c1.maxRetries) {
                Log.w("ConversationWs",
                        "\u8fde\u7eed " + i
                        + " \u6b21 401 \u63e1\u624b\u5931\u8d25\u4e14\u5237\u65b0\u6682\u65f6\u6027\u5931\u8d25\uff0c\u7194\u65ad\u4e0d\u518d\u91cd\u8fde")
                val c2 = data as ConversationSocket
                c2.active = false
                c2.cancelJobs()
                (data as ConversationSocket).reconnectJob?.cancel(null)
                val c3 = data as ConversationSocket
                c3.reconnectJob = null
                synchronized(c3.lock) {
                    c3.webSocket = null
                }
                (data as ConversationSocket).connectionState.value = ConnectionState.Closed
                (data as ConversationSocket).authStatus.value = AuthStatus(false, null)
                return
            }
        }
        // Failures other than 401, and 401s still below the limit, go to the normal close handling
        // with no close code.
        ConversationSocket.handleClose(data as ConversationSocket, null)
    }

    // 连接建立：重置计数、记录时间、发送握手消息并重新启动后台任务
    override fun onOpen(socket: WebSocket, reply: Response) {
        if (!ConversationSocket.isCurrentSession(data as ConversationSocket, count)) {
            return
        }
        val c = data as ConversationSocket
        // A completed handshake clears the backoff attempt and the 401 counter, so the next
        // failure starts counting from zero.
        c.backoffSchedule.attempt = 0
        c.failedAttempts = 0
        synchronized(c.lock) {
            c.connectStartedAt = (c.timeProvider.invoke() as Number).toLong()
            // lastHeartbeat is set initialBackoffMs in the past; for example, at time 10000 with
            // 1000 it becomes 9000.
            c.lastHeartbeat = (c.timeProvider.invoke() as Number).toLong() - c.initialBackoffMs
        }
        (data as ConversationSocket).connectionState.value = ConnectionState.Connected
        val c2 = data as ConversationSocket
        // sessionId is read under the lock because onMessage writes it under the same lock.
        val s = synchronized(c2.lock) {
            c2.sessionId
        }
        val c3 = data as ConversationSocket
        // The join flag sent is the inverse of resumable, and the message carries a fresh id, the
        // session id and the current time.
        val hello = HelloMessage(c3.idGenerator.invoke() as String, s, JoinPayload(s, !c3.resumable),
                (c3.timeProvider.invoke() as Number).toLong())
        val c4 = data as ConversationSocket
        val v = synchronized(c4.lock) {
            c4.webSocket
        }
        // If the socket reference was cleared in the meantime, the hello is not sent.
        v?.send((data as ConversationSocket).encodeMessage(hello))
        val c5 = data as ConversationSocket
        val b = count
        // Each of the three jobs is cancelled before it is replaced, so reopening never leaves two
        // copies of a job running. Each coroutine gets this listener's session number and a
        // different final argument.
        c5.heartbeatJob?.cancel(null)
        c5.heartbeatJob = TaskRunner.launchTask(c5.scope, null, null, WsHeartbeatCoroutine(c5, b, null, 1), 3)
        val c6 = data as ConversationSocket
        val b1 = count
        c6.connectJob?.cancel(null)
        c6.connectJob = TaskRunner.launchTask(c6.scope, null, null, WsHeartbeatCoroutine(c6, b1, null, 2), 3)
        val c7 = data as ConversationSocket
        val b2 = count
        c7.sendJob?.cancel(null)
        c7.sendJob = TaskRunner.launchTask(c7.scope, null, null, WsHeartbeatCoroutine(c7, b2, null, 0), 3)
    }

    // 收到下行消息：刷新下行时间，记下会话、确认回执，并交给事件流
    override fun onMessage(webSocket: WebSocket, text: String) {
        val c = data as ConversationSocket
        if (!ConversationSocket.isCurrentSession(c, count)) {
            return
        }
        synchronized(c.lock) {
            // Any incoming message counts as activity and restamps connectStartedAt.
            c.connectStartedAt = (c.timeProvider.invoke() as Number).toLong()
        }
        // A message the client can't read is dropped.
        val message = runCatching { c.dispatcher.decodeFromString(incoming, text) }.getOrNull() ?: return
        // SessionReady stores the conversation id that the next hello will send. MessageAck passes
        // a single (uuid, seq) pair to handleAcks.
        when (message) {
            is WsIn.SessionReady -> synchronized(c.lock) { c.sessionId = message.payload.conversationId }
            is WsIn.MessageAck -> c.handleAcks(arrayListOf(message.payload.uuid to message.payload.seq))
            else -> {}
        }
        // tryEmit does not suspend, and its result is ignored.
        c.eventFlow.tryEmit(message)
    }

    // 服务端关闭：回应关闭帧，再按关闭码决定重连或停止；已被替换或清掉的旧连接不再处理
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        val c = data as ConversationSocket
        // The close reply is sent before any checks, so even a stale socket gets its closing
        // handshake answered.
        webSocket.close(1000, null)
        // Compares by identity, so a socket that has been replaced or cleared is not handled here.
        val current = synchronized(c.lock) { c.webSocket === webSocket }
        if (current && ConversationSocket.isCurrentSession(c, count)) {
            ConversationSocket.handleClose(c, code)
        }
    }

    // ---- 文本追加 ----

    fun appendString(s: String) {
        val length = s.length
        if (length == 0) {
            return
        }
        // Grows the buffer before copying, so the toCharArray call below always fits.
        ensureCharCapacity(count, length)
        val c1 = data as CharArray
        val b = count
        s.toCharArray(c1, b, 0, s.length)
        count += length
    }

    fun ensureCharCapacity(used: Int, extra: Int) {
        val needed = extra + used
        val c = data as CharArray
        // The array also grows when it would be exactly full, so one spare slot always remains.
        // For example, used 10, extra 5 and size 15 grows the array to max(20, 15) = 20.
        if (c.size <= needed) {
            val doubled = used * 2
            data = c.copyOf(if (needed < doubled) doubled else needed)
        }
    }

    // ---- JSON 读取 ----

    fun parseArray(): JsonArrayReader {
        val c = data as JsonReader
        var e = c.nextToken()
        // A separator right after the opening token fails at once.
        if (c.peekNextToken() == 4.toByte()) {
            c.fail("Unexpected leading comma")
        }
        val list = ArrayList<JsonElement>()
        while (c.canConsumeValue()) {
            list.add(parseElement())
            e = c.nextToken()
            // After each element the next token must be a separator or the closing token; anything
            // else fails at the current position.
            if (e != 4.toByte()) {
                val i = if (e == 9.toByte()) 1 else 0
                val b = c.currentPosition
                if (i == 0) {
                    c.fail("Expected end of the array or comma", b)
                }
            }
        }
        if (e == 8.toByte()) {
            c.expectToken(9.toByte())
        } else if (e == 4.toByte()) {
            c.invalidTrailingComma("array")
        }
        return JsonArrayReader(list)
    }

    fun parseElement(): JsonElement {
        val c = data as JsonReader
        val q = c.peekNextToken()
        if (q == 1.toByte()) {
            // A quoted token is read as text, and any other scalar token is read leniently.
            return parseParameterTable(true)
        }
        if (q == 0.toByte()) {
            return parseParameterTable(false)
        }
        if (q == 6.toByte()) {
            var h: JsonElement
            // Depths 1 to 199 read the object by direct recursion. The call that brings count to
            // exactly 200 hands the whole subtree to a DeepRecursiveFunction, so deeper nesting
            // does not grow the thread stack.
            if (++count != 200) {
                var f = c.expectToken(6.toByte())
                if (c.peekNextToken() == 4.toByte()) {
                    c.fail("Unexpected leading comma")
                }
                val map = LinkedHashMap<String, JsonElement>()
                while (c.canConsumeValue()) {
                    val s = c.decodeCurrentToken()
                    c.expectToken(5.toByte())
                    map[s] = parseElement()
                    f = c.nextToken()
                    if (f == 4.toByte()) {
                        continue
                    }
                    if (f != 7.toByte()) {
                        c.fail("Expected end of the object or comma")
                    }
                    break
                }
                if (f == 6.toByte()) {
                    c.expectToken(7.toByte())
                } else if (f == 4.toByte()) {
                    c.invalidTrailingComma("object")
                }
                h = JsonObject(map)
            } else {
                // 嵌套深度达到 200 时，改为在循环中驱动协程逐层读取对象
                h = DeepRecursiveFunction<Unit, JsonElement> {
                    when (c.peekNextToken()) {
                        1.toByte() -> parseParameterTable(true)
                        0.toByte() -> parseParameterTable(false)
                        6.toByte() -> parseObject(this@ChartHost)
                        8.toByte() -> parseArray()
                        else -> c.fail("Can't begin reading element, unexpected token")
                    }
                }.invoke(Unit)
            }
            // Restores the depth after the object is read, so a sibling object at the same level
            // sees the same count.
            count--
            return h
        }
        if (q != 8.toByte()) {
            c.fail("Cannot read Json element because of unexpected " + JsonReader.tokenDescription(q))
        }
        return parseArray()
    }

    fun parseParameterTable(z: Boolean): KotlinPairListType {
        val jSONObject = data as JsonReader
        val j = if (!z) jSONObject.decodeLenientToken() else jSONObject.decodeCurrentToken()
        // Only an unquoted null becomes JsonNull; the quoted string "null" stays as text.
        if (!z && j == "null") {
            return JsonNull
        }
        return EscapableText(j, z)
    }

    // ---- long 数组操作 ----

    fun addLong(l: Long) {
        // Keeps the set without duplicates: a value already present is ignored.
        if (!containsLong(l)) {
            var arr = data as LongArray
            if (count >= arr.size) {
                // Grows to at least double the size; for example, count 4 and size 4 give max(5,
                // 8) = 8, and an empty array grows to 1.
                arr = arr.copyOf(Math.max(count + 1, arr.size * 2))
                data = arr
            }
            arr[count] = l
            count++
        }
    }

    fun containsLong(l: Long): Boolean {
        val arr = data as LongArray
        
        // Slots at index count and beyond are stale and are never looked at.
        for (i in 0 until count) {
            if (arr[i] == l) {
                return true
            }
        }
        return false
    }

    fun removeLong(l: Long) {
        val arr = data as LongArray
        // Removes the first match and shifts the later entries left by one; the old last slot
        // keeps its value but lies outside count.
        for (i in 0 until count) {
            if (l == arr[i]) {
                val i1 = count - 1
                var j = i
                while (j < i1) {
                    val i2 = j + 1
                    arr[j] = arr[i2]
                    j = i2
                }
                count--
                return
            }
        }
    }

    // ---- 图片缓存 ----

    @Synchronized
    fun putBitmap(yj: ItemNode, bitmap: Bitmap, map: Map<*, *>?, i: Int) {
        @Suppress("UNCHECKED_CAST")
        val c = data as LinkedHashMap<ItemNode, ArrayList<BitmapRef>>
        // Each node's list is ordered by size, largest first: the loop skips entries larger than i
        // and inserts before the first entry that is not. For example, sizes [8, 4] plus 6 give
        // [8, 6, 4].
        var o = c[yj]
        if (o == null) {
            o = ArrayList<BitmapRef>()
            c[yj] = o
        }
        val list = o
        
        val identityHashCode = System.identityHashCode(bitmap)
        val l = BitmapRef(identityHashCode, WeakReference(bitmap), map, i)
        val size = list.size
        var i1 = 0
        while (true) {
            if (i1 >= size) {
                list.add(l)
                break
            }
            val l1 = list[i1]
            if (i < l1.size) {
                i1++
                continue
            }
            // Only the entry at the insertion point is checked for the same bitmap. The identity
            // hash is compared first, then the referent itself.
            if (l1.identityHashCode == identityHashCode && l1.bitmap.get() === bitmap) {
                list[i1] = l
            } else {
                list.add(i1, l)
            }
            break
        }
        // Every insert adds to count; the insert made when count is already 10 runs the sweep,
        // which resets count to 0.
        if (count++ >= 10) {
            clearStale()
        }
    }

    /**
     * Runs inside putBitmap's lock when called from there.
     */
    fun clearStale() {
        @Suppress("UNCHECKED_CAST")
        val map = data as LinkedHashMap<Any?, ArrayList<BitmapRef>>
        count = 0
        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // A list with one entry, or an empty list, loses its key when it has no live bitmap.
            if (list.size <= 1) {
                val l = list.firstOrNull()
                if (l?.bitmap?.get() == null) {
                    iterator.remove()
                }
                continue
            }
            val total = list.size
            var removed = 0
            for (i1 in 0 until total) {
                // Subtracting the number already removed keeps the index pointing at the entry
                // that shifted into place.
                val i2 = i1 - removed
                if (list.get(i2).bitmap.get() == null) {
                    list.removeAt(i2)
                    removed++
                }
            }
            // A key whose bitmaps have all been collected is dropped.
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    // ---- char[] 缓冲区回收 ----

    fun recycleChars() {
        val c = FrameCache
        val c1 = data as CharArray
        // Locking FrameCache guards charsTotal and the pool together. The array goes back into the
        // pool only if the total stays below POOL_SIZE; otherwise it is left to the garbage
        // collector.
        synchronized(c) {
            val b = c.charsTotal
            if (c1.size + b < JsonPool.POOL_SIZE) {
                c.charsTotal = b + c1.size
                c.arrays.addLast(c1)
            }
        }
    }

    companion object {
        /** The polymorphic serializer of the server's messages. */
        @Suppress("UNCHECKED_CAST")
        private val incoming = `WsIn$Companion`().serializer() as KSerializer<WsIn>

        /**
         * Reads an object on the deep-recursion path in the same way as the object branch of
         * parseElement. Each value goes through callRecursive, so nested objects are kept on the
         * heap rather than the thread stack.
         */
        @JvmStatic
        suspend fun DeepScope.parseObject(h: ChartHost): JsonObject {
            val c = h.data as JsonReader
            var e = c.expectToken(6.toByte())
            if (c.peekNextToken() == 4.toByte()) {
                c.fail("Unexpected leading comma")
            }
            val map = LinkedHashMap<String, JsonElement>()
            while (c.canConsumeValue()) {
                val s = c.decodeCurrentToken()
                c.expectToken(5.toByte())
                // 挂起并把续体交给 scope，由 parseElement 中的循环读取值后恢复
                val value = callRecursive(Unit)
                map[s] = value as JsonElement
                e = c.nextToken()
                if (e == 4.toByte()) {
                    continue
                }
                if (e != 7.toByte()) {
                    c.fail("Expected end of the object or comma")
                }
                break
            }
            if (e == 6.toByte()) {
                c.expectToken(7.toByte())
            } else if (e == 4.toByte()) {
                c.invalidTrailingComma("object")
            }
            return JsonObject(map)
        }
    }
}
