package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app shell's leave-page guard (one for the app): a page with unsaved changes puts a [LeaveRequest] here, the
 * shell shows the "离开此页？" dialog while one is pending, and dismissing it clears the request.
 */
class PageState {
    @JvmField val state = MutableStateFlow<LeaveRequest?>(null)
}

/** A pending leave: the dialog's title and confirm label (null: the shell's defaults) and what confirming does. */
data class LeaveRequest(val title: String?, val confirmLabel: String?, val onConfirm: () -> Unit)
