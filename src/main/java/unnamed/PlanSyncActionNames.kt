package unnamed

/*
 * The two types PlanSyncAction reads. The tree names them ActionState and SuspendTasks, names that stand for other
 * classes here (a content-capture session, the form actions' suspend block); nothing else describes them.
 */

/** The state whose current value PlanSyncAction submits. */
interface PlanSyncState {
    val value: Any?
}

/** Where PlanSyncAction submits the value. */
interface PlanSyncRepository {
    suspend fun submit(value: Any?)
}
