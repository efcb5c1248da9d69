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
 * launches the pending-sync replay in [scope] on every recovery of [connectionState].
 */
class NetworkMonitor(context: Context) {
    @JvmField val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    @JvmField var isRegistered = false

    @JvmField val connectionState = MutableStateFlow(false)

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

    /** Reads the current status from the platform. */
    inner class Connectivity {
        fun currentStatus(): Boolean {
            val manager = connectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
