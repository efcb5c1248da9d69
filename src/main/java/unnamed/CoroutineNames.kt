package unnamed

/** The tree's Kotlin names for coroutine types of the Kotlin standard library and kotlinx.coroutines. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Lambda2 = Function2<Any?, Any?, Any?>

/** The marker a suspending call returns when it suspended (the standard library's CoroutineSingletons). */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
