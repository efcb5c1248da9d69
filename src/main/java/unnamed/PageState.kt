package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app shell's leave-page guard (one for the app): a page with unsaved changes puts a [LeaveRequest] here, the
 * shell shows the "离开此页？" dialog while one is pending, and dismissing it clears the request.
 */
class PageState {
    @JvmField val state = MutableStateFlow<LeaveRequest?>(null)

    /** [state] under the name the shell's leave-page dialog reads. */
    @JvmField val c = state
}

/** A pending leave: the dialog's title and confirm label (null: the shell's defaults) and what confirming does. */
data class LeaveRequest(val title: String?, val confirmLabel: String?, val onConfirm: () -> Unit) :
    at0(title, confirmLabel, object : ys0 {
        override fun invoke() = onConfirm()
    })

/** A pending leave as the shell's leave-page dialog reads it: title [a], confirm label [b], confirm action [c]. */
abstract class at0(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: ys0)

/** The confirm action of a pending leave, under the shell's name. */
interface ys0 : () -> Unit
