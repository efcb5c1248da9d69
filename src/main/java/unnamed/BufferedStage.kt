/*
 * A modifier node that passes input frames to a child job created on demand and holds at most one
 * pending buffer, which it announces through the optional action before dropping it. Emitting goes
 * through the companion's suspend helpers. swapPendingAndSchedule reports the old buffer, emits a
 * fresh one and stores it. drainPending and drainOnClose send the held buffer as a pending or
 * close event, clear it and call flushAt. reconfigure and onDetach release through releasePending,
 * which does not suspend. Subclasses set the timing through emitAt and flushAt.
 */
package unnamed

abstract class BufferedStage(
    var settings: CookingTask,
    var attached: Boolean,
    var action: ImportManager?,
    var scheduler: SchedulerRef?
) : BaseModifierNode(), FrameListener {

    var child: ChildJob? = null
    var owner: ScopeOwner? = null
    var pending: PendingBuffer? = null
    var active = false

    /**
     * A handler is created only while attached. Once created, it keeps getting frames until
     * reconfigure detaches the node and clears child.
     */
    override fun observeSemantics(frame: InputEvent, dispatcher: EventPass, time: Long) {
        // The input handler is created lazily on the first event while attached.
        if (attached && child == null) {
            val handler = HandlerLambda(2, this)
            val defaultEvent = defaultInputEvent
            val created = ChildJob(null, null, handler)
            addChild(created)
            child = created
        }
        val response = child
        if (response != null) {
            response.dispatch(frame, dispatcher, time)
        }
    }

    /**
     * pending is cleared even when action is null, so in that case the buffer is dropped without
     * being announced.
     */
    fun releasePending() {
        val current = pending
        if (current != null) {
            action?.tryEmit(PendingEvent(current))
            pending = null
        }
    }

    fun reconfigure(
        newSettings: CookingTask,
        newAttached: Boolean,
        newAction: ImportManager?,
        newScheduler: SchedulerRef?,
        forcePropagation: Boolean
    ) {
        settings = newSettings
        // changed starts from forcePropagation and is set by an attach change or a new scheduler,
        // but not by a new action. When it is set, the surviving child is granted.
        var changed = forcePropagation
        if (attached != newAttached) {
            attached = newAttached
            // On detach, the buffer is released before the child is passed to payload and cleared,
            // so the release still goes to the current action.
            if (!newAttached) {
                releasePending()

                val handle = child
                if (handle != null) {
                    payload(handle)
                }
                child = null
            }
            changed = true
        }
        if (action != newAction) {
            // The release happens before the swap, so the held buffer is reported to the old
            // action.
            releasePending()
            action = newAction
        }
        // This is an identity comparison, so an equal but distinct scheduler still counts as a
        // change.
        if (scheduler !== newScheduler) {
            scheduler = newScheduler
            changed = true
        }
        if (changed) {
            val handle = child
            if (handle != null) {
                handle.grant()
            }
        }
    }

    /**
     * The reference is kept after cancel, so later frames go to this handle instead of a newly
     * created one.
     */
    final override fun onObserve() {
        val handle = child
        if (handle != null) {
            handle.cancel()
        }
    }

    /**
     * Only the buffer is released; child is left as it is.
     */
    final override fun onDetach() {
        active = false
        releasePending()
    }

    companion object {
        @JvmStatic
        suspend fun drainPending(candidate: BufferedStage) {
            val held = candidate.pending
            if (held != null) {
                candidate.action?.emit(PendingEvent(held))
                candidate.pending = null
            }
            candidate.flushAt(0L)
        }

        @JvmStatic
        suspend fun swapPendingAndSchedule(candidate: BufferedStage, event: Emission) {
            val currentPending = candidate.pending
            if (currentPending != null) {
                candidate.action?.emit(PendingEvent(currentPending))
            }
            val newPending = PendingBuffer()
            candidate.action?.emit(newPending)
            candidate.pending = newPending
            candidate.emitAt(event.startTime)
        }

        @JvmStatic
        suspend fun drainOnClose(candidate: BufferedStage, close: CloseSignal) {
            val currentPending = candidate.pending
            if (currentPending != null) {
                candidate.action?.emit(CloseEvent(currentPending))
                candidate.pending = null
            }
            candidate.flushAt(close.stopTime)
        }
    }

    abstract fun isReady(): Boolean
    abstract fun emitAt(time: Long)
    abstract fun flushAt(time: Long)
    abstract fun mergeStates(first: ImportSink, second: ImportSink): Any?
}
