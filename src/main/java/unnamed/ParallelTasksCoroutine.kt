/*
 * Drives a list of CookingTask items as a SuspendBlock, either snapping them all to 0f or, in
 * strict mode, snapping each to 1f or launching one coroutine per task in the given scope.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnimationRunner as CookingTask

class ParallelTasksCoroutine(
    private val strictMode: Boolean,
    private val tasks: ArrayList<CookingTask>,
    private val parallel: Boolean,
) : SuspendBlock {
    /** The import menu's reveal as the recipe list builds it (the trailing continuation is the compiler's, unused). */
    constructor(strictMode: Boolean, tasks: ArrayList<CookingTask>, parallel: Boolean, continuation: Any?) : this(strictMode, tasks, parallel)

    override suspend fun run(scope: CoroutineScope) = runAll(scope)

    suspend fun runAll(scope: CoroutineScope) {
        // Outside strict mode the parallel flag is ignored and every task is snapped to 0f.
        if (!strictMode) {
            for (task in tasks) {
                task.snapTo(0f)
            }
            return
        }

        val alias = mapOf(0 to 0, 1 to 1, 2 to 2)
        tasks.forEachIndexed { index, task ->
            if (parallel) {
                task.snapTo(1f)
            } else {
                // Each launch starts a child coroutine without waiting for it, so runAll can
                // return before those tasks finish.
                scope.launch(block = TaskLaunchBlock(alias, index, task, null))
            }
        }
    }
}
