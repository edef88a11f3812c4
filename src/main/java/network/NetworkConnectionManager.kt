/*
 * Seeds a StateFlow with a single check of the active network's capabilities, then lets the
 * default-network callback overwrite it; collectors of connectivityFlow see only changes, as a
 * StateFlow drops equal values.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has a network connection with internet, kept up to date from the system's
 * default-network callbacks.
 */
@Singleton
class NetworkConnectionManager @Inject constructor(@ApplicationContext context: Context) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Declared before the init block, so the flow already exists when the callback is registered.
     */
    private val connected = MutableStateFlow(isConnected())

    val connectivityFlow: StateFlow<Boolean> = connected

    init {
        connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.value = isConnected()
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // Here the reported network's own capabilities decide, not a new query of the
                // active network.
                connected.value = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            override fun onLost(network: Network) {
                // After a loss the active network is queried again, so another network still up
                // keeps the value true.
                connected.value = isConnected()
            }
        })
    }

    private fun isConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
