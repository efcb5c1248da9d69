package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the device is online. EawaApplication registers [networkCallback] once at start ([isRegistered]) and
 * launches the pending-sync replay in [scope] on every recovery of [connectionState]. It is the app shell's status
 * model too ([hr1]: its flag drives the status bar, whose refresh re-reads the status).
 */
class NetworkMonitor(context: Context) : hr1(MutableStateFlow(false)) {
    @JvmField val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    @JvmField var isRegistered = false

    @JvmField val connectionState = g

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField val state = Connectivity()

    @JvmField val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectionState.value = true
        }

        override fun onLost(network: Network) {
            connectionState.value = state.currentStatus()
        }
    }

    override fun readStatus() = state.currentStatus()

    /** Reads the current status from the platform. */
    inner class Connectivity {
        fun currentStatus(): Boolean {
            val manager = connectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}

/** The app shell's status model under the leave-page shell's name: its online flag [g] (the [NetworkMonitor]'s). */
abstract class hr1(@JvmField val g: MutableStateFlow<Boolean>) : RefreshHandler(g)
