/*
 * Runs background loops for one ConversationSocket connection. Each loop is bound to the
 * generation it was created with and stops once isCurrentSession rejects that generation or the
 * scope is no longer active. Shared session fields are read and written under session.lock, while
 * the socket calls happen outside it. state records the resume point: in the send loop, 1 is after
 * waiting on sendSignal and 2 is after the spacing delay; in the other modes, 1 is after each
 * periodic delay.
 */
package unnamed

import android.util.Log

// mode 0 sends queued frames, mode 1 pings periodically, any other mode closes the socket once nothing has arrived for too long
class WsHeartbeatCoroutine(
    val session: ConversationSocket,
    val generation: Int,
    completion: Continuation?,
    val mode: Int
) : SuspendLambdaBase(2, completion), Lambda2 {
    var state = 0
    var scope: Any? = null

    /**
     * Sends queued frames no sooner than initialBackoffMs after lastHeartbeat and waits on
     * sendSignal while the queue is empty. Example: lastHeartbeat 10000, initialBackoffMs 500 and
     * now 10200 give waitMs 300, so the loop waits 300 ms and then sends.
     */
    private fun runSendLoop(result: Result<Any?>): Any? {
        val scopeValue = scope as CoroutineScope
        val label = state
        // A fresh start (0) and a wake from sendSignal (1) both re-check the queue. A resume after
        // the spacing delay (2) goes straight to sending.
        if (label == 0 || label == 1) {
            result.getOrThrow()
            while (true) {
                if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                    return Unit
                }
                val queueEmpty = synchronized(session.lock) { session.pendingQueue.isEmpty() }
                if (!queueEmpty) {
                    val waitMs = synchronized(session.lock) {
                        session.lastHeartbeat + session.initialBackoffMs - (session.timeProvider.invoke() as Number).toLong()
                    }
                    // A zero or negative wait means the spacing has already passed, so the frame
                    // is sent without a delay.
                    if (waitMs > 0L) {
                        scope = scopeValue
                        state = 2
                        if (EawaUiHelpers.delayUntil(waitMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    break
                }
                val signal = session.sendSignal
                scope = scopeValue
                state = 1
                if (EawaUiHelpers.receive(signal, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        } else {
            if (label != 2) {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        }

        sendLoop@ while (true) {
            if (!ConversationSocket.isCurrentSession(session, generation)) {
                return Unit
            }
            // Checking and dequeuing happen in separate lock sections. If the queue is empty at
            // dequeue time, the inline return ends the coroutine.
            val frame = synchronized(session.lock) {
                val queue = session.pendingQueue
                val next = (if (queue.isEmpty()) null else queue.removeFirst()) as PendingMessage?
                if (next == null) {
                    return Unit
                }
                next
            }
            val socket = synchronized(session.lock) { session.webSocket }
            val sent = if (socket != null) socket.send(frame.payload) else false
            // lastHeartbeat is updated even when the send fails or there is no socket, so the next
            // frame still waits out the spacing.
            synchronized(session.lock) {
                session.lastHeartbeat = (session.timeProvider.invoke() as Number).toLong()
            }
            // A failed write is only logged; the frame is not put back in the queue.
            if (!sent) {
                Log.w("ConversationWs", "\u4e0a\u884c\u5e27\u5199\u5165\u5931\u8d25 uuid=" + frame.uuid)
            }
            while (true) {
                if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                    return Unit
                }
                val queueEmpty = synchronized(session.lock) { session.pendingQueue.isEmpty() }
                if (!queueEmpty) {
                    val waitMs = synchronized(session.lock) {
                        session.lastHeartbeat + session.initialBackoffMs - (session.timeProvider.invoke() as Number).toLong()
                    }
                    if (waitMs > 0L) {
                        scope = scopeValue
                        state = 2
                        if (EawaUiHelpers.delayUntil(waitMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    // After the spacing delay, or none, control jumps back to take and send the
                    // next frame.
                    continue@sendLoop
                }
                val signal = session.sendSignal
                scope = scopeValue
                state = 1
                if (EawaUiHelpers.receive(signal, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
    }

    override fun create(value: Continuation?, receiver: Any?): Continuation {
        val coroutine = WsHeartbeatCoroutine(session, generation, value, mode)
        coroutine.scope = receiver
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1 as CoroutineScope) as WsHeartbeatCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> return runSendLoop(result)
            // The ping loop waits a full pingIntervalMs before the first ping, then pings once per
            // interval.
            1 -> {
                val scopeValue = scope as CoroutineScope
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                        return Unit
                    }
                    val pingIntervalMs = session.pingIntervalMs
                    scope = scopeValue
                    state = 1
                    if (EawaUiHelpers.delayUntil(pingIntervalMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                while (true) {
                    if (!ConversationSocket.isCurrentSession(session, generation)) {
                        return Unit
                    }
                    // Each ping carries the current timeProvider time. When no socket is set, the
                    // ping is skipped but the loop keeps running.
                    val pingEvent = Ping((session.timeProvider.invoke() as Number).toLong())
                    val socket = synchronized(session.lock) { session.webSocket }
                    if (socket != null) {
                        socket.send(session.encodeMessage(pingEvent))
                    }
                    if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                        return Unit
                    }
                    val delayMs = session.pingIntervalMs
                    scope = scopeValue
                    state = 1
                    if (EawaUiHelpers.delayUntil(delayMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val scopeValue = scope as CoroutineScope
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                        return Unit
                    }
                    // The watchdog checks once every retryDelayMs, starting after one full
                    // interval.
                    val checkIntervalMs = session.retryDelayMs
                    scope = scopeValue
                    state = 1
                    if (EawaUiHelpers.delayUntil(checkIntervalMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                while (true) {
                    // The elapsed time is measured from connectStartedAt. With connectStartedAt 0
                    // and pongTimeoutMs 60000, a check at 60000 closes the socket, and a check at
                    // 59999 waits another interval.
                    val elapsed = synchronized(session.lock) {
                        (session.timeProvider.invoke() as Number).toLong() - session.connectStartedAt
                    }
                    if (elapsed >= session.pongTimeoutMs) {
                        Log.w("ConversationWs", "60s \u65e0\u4e0b\u884c\uff0c\u4e3b\u52a8\u65ad\u5f00\u8d70\u91cd\u8fde")
                        val socket = synchronized(session.lock) { session.webSocket }
                        if (socket != null) {
                            // Errors while closing are swallowed, so handleClose still runs and
                            // the watchdog then ends.
                            try {
                                socket.close(4000, "stale")
                            } catch (e: Exception) {
                            }
                        }
                        ConversationSocket.handleClose(session, null)
                        return Unit
                    }
                    if (!EawaUiHelpers.isScopeActive(scopeValue) || !ConversationSocket.isCurrentSession(session, generation)) {
                        return Unit
                    }
                    val checkIntervalMs = session.retryDelayMs
                    scope = scopeValue
                    state = 1
                    if (EawaUiHelpers.delayUntil(checkIntervalMs, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
        }
    }
}
