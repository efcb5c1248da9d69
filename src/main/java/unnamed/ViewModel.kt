package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app shell's model, one for the whole app (LeavePageDialog's c53): its flag [c] starts true; while it is
 * false the shell shows its prompt action (VMClickAction 11) above the page.
 */
class ViewModel : androidx.lifecycle.ViewModel() {
    @JvmField val c = MutableStateFlow(true)
}
