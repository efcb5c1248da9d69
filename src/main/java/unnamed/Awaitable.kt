package unnamed

/** A job whose result can be awaited: kotlinx.coroutines' Deferred under the tree's name. */
typealias Awaitable = kotlinx.coroutines.Deferred<*>
