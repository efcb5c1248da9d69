package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Opens a cooking plan's screen (route cooking/plan/{planId}) once it is in the plan list. */
fun interface PlanHost {
    fun open(planId: Long)
}

/** Told when a plan was added on the server (ProgressOwner then replays the pending-sync queue). */
fun interface PlanCallback {
    fun onDone()
}

/** The meal a plan made now is for ("已存入<早餐|午餐|晚餐|夜宵>的烹饪计划"): MealType's hour rule. */
object PlanSlot {
    fun forHour(hour: Int): MealType = MealType.COMPANION.forHour(hour)
}

/**
 * The app's toast bus: each message is shown by the app's host for duration ms; needNav tells that the
 * screen navigates on after it (e.g. "已记录，干得漂亮").
 */
object MessageBus {
    /** One toast on the bus. */
    class Message(@JvmField val text: String, @JvmField val needNav: Boolean, @JvmField val duration: Long)

    private val bus = MutableSharedFlow<Message>(extraBufferCapacity = 16)
    val messages = bus.asSharedFlow()

    @JvmStatic
    fun show(duration: Long, message: String, needNav: Boolean) {
        bus.tryEmit(Message(message, needNav, duration))
    }

    /** Same as [show], in the argument order of the Kotlin callers. */
    fun notify(msg: String, needNav: Boolean, duration: Long) = show(duration, msg, needNav)
}

/** CookingPlanDeleter's name for the toast bus. */
typealias Notifier = MessageBus

/** Sets a new value so that a collector of the trigger runs again (a StateFlow skips equal values). */
fun MutableStateFlow<Any?>.trigger() {
    value = Any()
}
