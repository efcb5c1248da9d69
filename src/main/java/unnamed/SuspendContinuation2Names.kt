package unnamed

/** A value SuspendContinuation2's frame keeps across a suspension; nothing in the tree reads a member of it. */
interface UpdateContext
