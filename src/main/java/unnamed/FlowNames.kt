package unnamed

/** The tree's names for kotlinx.coroutines types. */
typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias LaunchedTask = kotlinx.coroutines.Job
