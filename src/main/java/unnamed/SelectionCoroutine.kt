/*
 * Runs a pointer-input loop that follows one tracked pointer from event to event. Each round
 * awaits the Main pass event and checks its changes. It ends the gesture when all changes are
 * collapsible, any change is consumed or out of bounds, or a deep press occurs; a deep press also
 * sets request. It then awaits the Final pass and updates scopeHolder and targetHolder with the
 * pointer it now follows. generation carries the finished flag across suspensions, and the loop
 * returns at the start of the next round once that flag is nonzero.
 */
package unnamed

class SelectionCoroutine(
    val request: BooleanHolder,
    val scopeHolder: MutableHolder,
    val targetHolder: MutableHolder,
    completion: Continuation?
) : RestrictedSuspendLambdaBase(2, completion), Lambda2 {
    /**
     * frame, generation and scopeRef hold the locals that must survive a suspension: the Main-pass
     * event, the finished flag and the pointer scope.
     */
    var frame: Frame? = null
    var generation = 0
    var label = 0
    var scopeRef: Any? = null

    override fun create(value: Continuation?, receiver: Any?): Continuation {
        val continuation = SelectionCoroutine(request, scopeHolder, targetHolder, value)
        // The receiver is the pointer scope, kept so that invokeSuspend can await events on it.
        continuation.scopeRef = receiver
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1 as TimeoutRequest) as SelectionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var finished: Int
        lateinit var currentFrame: Frame
        lateinit var pointerScope: TimeoutRequest
        lateinit var finalScope: TimeoutRequest
        var mainEvent: Any? = null
        var finalEvent: Any? = null
        var step: Int
        when (label) {
            0 -> {
                SharedUtils.throwIfFailed(result)
                pointerScope = scopeRef as TimeoutRequest
                finished = 0
                step = 0
            }
            // Label 1 resumes with the Main-pass event and label 2 resumes with the Final-pass
            // event. In both cases the finished flag comes back from generation.
            1 -> {
                finished = generation
                pointerScope = scopeRef as TimeoutRequest
                SharedUtils.throwIfFailed(result)
                mainEvent = result.getOrNull()
                step = 1
            }
            2 -> {
                finished = generation
                currentFrame = frame as Frame
                finalScope = scopeRef as TimeoutRequest
                SharedUtils.throwIfFailed(result)
                finalEvent = result.getOrNull()
                step = 2
            }
            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // A nonzero flag ends the coroutine here, which is the only place that returns
                    // normally.
                    if (finished != 0) {
                        return Unit
                    }
                    scopeRef = pointerScope
                    frame = null
                    generation = finished
                    label = 1
                    mainEvent = pointerScope.awaitEvent(EventPass.Main, this)
                    if (mainEvent === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    step = 1
                }
                1 -> {
                    currentFrame = mainEvent as Frame
                    val changes = currentFrame.changes
                    val size = changes.size
                    var index = 0
                    // The flag is set only when the scan reaches the end, meaning every change is
                    // collapsible. The first change that is not collapsible stops the scan without
                    // setting it.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!ComposeHelpersKt.isCollapsible(changes[index] as TimerSource)) {
                            break
                        }
                        index++
                    }
                    val allChanges = currentFrame.changes
                    val count = allChanges.size
                    for (position in 0 until count) {
                        val source = allChanges[position] as TimerSource
                        if (source.isConsumed() ||
                            ComposeHelpersKt.isOutOfBounds(source, pointerScope.node.boundsSize, pointerScope.touchPadding())
                        ) {
                            finished = 1
                            break
                        }
                    }
                    // A deep press both sets request and ends the gesture after this round.
                    if (SharedUtils.isDeepPress(currentFrame)) {
                        request.value = true
                        finished = 1
                    }
                    // The scope, the Main event and the flag are stored before suspending on the
                    // Final pass, because those locals are lost across the suspension.
                    scopeRef = pointerScope
                    frame = currentFrame
                    generation = finished
                    label = 2
                    finalEvent = pointerScope.awaitEvent(EventPass.Final, this)
                    if (finalEvent === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    finalScope = pointerScope
                    step = 2
                }
                else -> {
                    val finalChanges = (finalEvent as Frame).changes
                    val finalCount = finalChanges.size
                    for (position in 0 until finalCount) {
                        // A change consumed by the Final pass also ends the gesture.
                        if ((finalChanges[position] as TimerSource).isConsumed()) {
                            finished = 1
                            break
                        }
                    }
                    val tracked = scopeHolder
                    // tracked.value is cast to TimerSource without a null check, so the tracked
                    // holder must hold a change before the first Final pass.
                    val released = SelectionUtils.same(currentFrame, (tracked.value as TimerSource).id)
                    val changes = currentFrame.changes
                    val target = targetHolder
                    if (released) {
                        val count = changes.size
                        var pressed: Any? = null
                        for (position in 0 until count) {
                            val candidate = changes[position]
                            if ((candidate as TimerSource).pressed) {
                                pressed = candidate
                                break
                            }
                        }
                        val pressedChange = pressed as TimerSource?
                        if (pressedChange == null) {
                            finished = 1
                            pointerScope = finalScope
                            step = 0
                            continue
                        }
                        // The first pressed change becomes both the tracked pointer and the
                        // target.
                        tracked.value = pressedChange
                        target.value = pressedChange
                    } else {
                        val count = changes.size
                        var match: Any? = null
                        for (position in 0 until count) {
                            val candidate = changes[position]
                            if (SharedFlows.approxEquals((candidate as TimerSource).id, (tracked.value as TimerSource).id)) {
                                match = candidate
                                break
                            }
                        }
                        // When same() is false, the target becomes the change whose id
                        // approxEquals the tracked id, or null when none matches; the tracked
                        // pointer stays as it is.
                        target.value = match
                    }
                    pointerScope = finalScope
                    step = 0
                }
            }
        }
    }
}
