package unnamed

/** The tree's names for kotlinx.coroutines types. */
typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias LaunchedTask = kotlinx.coroutines.Job
typealias mp0 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Kotlin's mutable Boolean box (a captured var). */
typealias rd2 = kotlin.jvm.internal.Ref.BooleanRef
