package unnamed

/*
 * What ScreenActionDispatcher's actions act on; nothing else in the tree describes these types, so they hold only
 * the members its actions use.
 */

/** A screen's host: the screen, its session, the current item and a timer. */
class ScreenHost(
    @JvmField val screen: ScreenControls,
    @JvmField val session: SessionEntry,
    @JvmField val item: ScreenItem,
    @JvmField val timer: TimerHandle,
)

/** The screen's own controls (actions 0, 1, 2, 5, 6). */
interface ScreenControls {
    fun dismissScreen()

    fun dismissDialog()

    fun navigateBack()

    fun setLoading(loading: Boolean)

    fun setEnabled(enabled: Boolean)
}

/** The current item: its id. */
class ScreenItem(@JvmField val id: Int)

/** The screen's session: its event channel, whether it is active, and the keyboard while one is set. */
abstract class SessionEntry(@JvmField val events: EventSink, @JvmField val callback: KeyboardAccess?) {
    abstract fun isActive(): Boolean
}

/** A channel of the session's events. */
fun interface EventSink {
    fun send(event: Any?)
}

/** An action on the item with [id], sent on the session's events (action 3). */
class ActionEvent(@JvmField val id: Int)

/** The keyboard as a session keeps it ([KeyboardController]). */
interface KeyboardAccess

/** A timer the screen cancels when its session is no longer active (action 4). */
abstract class TimerHandle {
    abstract fun cancel()

    companion object {
        @JvmStatic
        fun cancel(handle: TimerHandle) = handle.cancel()
    }
}
