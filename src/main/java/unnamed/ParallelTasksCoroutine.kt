package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParallelTasksCoroutine(
    private val strictMode: Boolean,
    private val tasks: ArrayList<CookingTask>,
    private val parallel: Boolean,
) {
    suspend fun runAll(scope: CoroutineScope) {
        // Outside strict mode every task snaps to 0 and none is launched.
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
                scope.launch(block = TaskLaunchBlock(alias, index, task, null))
            }
        }
    }
}
