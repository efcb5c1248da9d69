package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's one-off event flow (a MutableSharedFlow) under the tree's name. */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
