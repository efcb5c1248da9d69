package unnamed

/** The tree's Kotlin names for coroutine types of the Kotlin standard library and kotlinx.coroutines. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Lambda2 = Function2<Any?, Any?, Any?>

