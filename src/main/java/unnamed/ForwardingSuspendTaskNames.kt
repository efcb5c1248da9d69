package unnamed

/** ForwardingSuspendTask's owner: the host whose primary it starts (mode 0) or whose secondary it finishes. */
internal interface ForwardingOwner {
    val host: ForwardingHost
}

internal interface ForwardingHost {
    val primary: StartablePart
    val secondary: FinishablePart
}

internal interface StartablePart {
    fun start()
}

internal interface FinishablePart {
    fun finish()
}
