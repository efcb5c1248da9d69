/*
 * A single suspendable task that picks its work by kind. Kind 0 removes an avoidance through the
 * view model's repository, 1 hands off to the import manager's status poll, 2 steps through plans
 * once per frame, and any other kind syncs a store's in-plan and recently-cooked flags. The
 * constructor arguments are untyped and cast in invoke, so each kind needs a matching receiver,
 * request or plansTime, or the cast throws.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos

class CookingSyncTask(
    private val kind: Int,
    private val receiver: Any,
    private val itemId: Long = 0,
    private val request: Any? = null,
    private val plansTime: Any? = null,
    private val plans: List<*>? = null
) : SuspendFunction2<Any?, Any?, Any?> {
    /** The frame strip's effect (kind 2, a LaunchedEffect block): cycles [timer] through the entries of [plans]. */
    constructor(plans: List<*>, timer: Timer, completion: Any?) : this(2, kotlin.Unit, plansTime = timer, plans = plans)

    /** Runs the task as a LaunchedEffect block (the effect's scope is not used). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { this@CookingSyncTask.invoke() }
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }

    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> removeAvoidance(receiver as CookingViewModel, itemId)
            1 -> pollImport(receiver as RecipeImportManager, itemId, request as ImportRequest)
            2 -> animatePlans(plans as List<*>, plansTime as Timer)
            else -> syncStore(receiver as Store2, itemId)
        }
    }

    private suspend fun removeAvoidance(vm: CookingViewModel, id: Long) {
        val l = vm.messages
        // Any thrown failure becomes an unsuccessful result with a fixed message, so the else
        // branch also covers exceptions.
        val a = runCatching {
            vm.repository.removeAvoidance(id)
        }.getOrDefault(ActionResult(message = "网络异常"))
        if (a.success) {
            val avoidances = vm.avoidances
            // Every entry with this id is removed locally, but only after the repository reports
            // success.
            avoidances.value = avoidances.value.filterNot { it.id == id }
            l.post(Message("已删除"))
        } else {
            // The returned message is used when present; the fixed fallback applies only when it
            // is null.
            l.post(Message(a.message ?: "删除失败，请重试"))
        }
    }

    private suspend fun pollImport(manager: RecipeImportManager, id: Long, request: ImportRequest) {
        manager.pollImportStatus(id, request)
    }

    private suspend fun animatePlans(list: List<*>, timer: Timer) {
        // The first frame's time is the zero point, so entries advance by elapsed time rather than
        // by frame count.
        val start = withFrameNanos { it }
        // Runs until the effect's coroutine is cancelled, waiting one frame per pass.
        while (true) {
            // Advances one entry every 120 ms.
            val elapsedMs = (withFrameNanos { it } - start) / 1000000L
            val size = list.size
            // Example: 3 entries at 250 ms gives 250/120 = 2, and 2 % 3 = 2. A list of 0 or 1
            // entries stays at index 0, which also avoids a modulo by zero.
            val index = if (size > 1) {
                (elapsedMs / 120L % size).toInt()
            } else {
                0
            }
            timer.setIndex(index)
        }
    }

    private suspend fun syncStore(store: Store2, id: Long) {
        val l = store.inPlan
        val repository = store.planRepository
        val result = runCatching {
            repository.fetch()
        }.getOrNull()
        val plans = result?.data?.plans
        // A failed fetch keeps a previously loaded inPlan value; it is forced to false only if
        // plans were never loaded.
        if (plans == null) {
            if (!store.plansLoaded) {
                l.value = false
            }
        } else {
            val exists = plans.any { it.recipeId == id }
            l.value = exists
            store.plansLoaded = true
        }

        // This runs whatever the first fetch's outcome. On failure, recentlyCooked keeps its
        // earlier value.
        val completed = runCatching {
            repository.recentCompleted(listOf(id))
        }.getOrNull()
        val items = completed?.data?.items
        if (items != null) {
            val exists = items.any { it.recipeId == id }
            store.recentlyCooked.value = exists
        }
    }
}
