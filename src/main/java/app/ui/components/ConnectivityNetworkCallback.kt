/*
 * Every override ignores its arguments and recomputes the state from the active network. The
 * network that triggered the event therefore does not matter; for example, losing a secondary
 * network still causes a fresh check of the default network.
 */
package app.ui.components

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState

    // Re-publishes the connectivity state whenever the system reports a network change.
    internal class ConnectivityNetworkCallback (
        private val state: MutableState<Boolean>,
        private val connectivityManager: ConnectivityManager,
    ) : ConnectivityManager.NetworkCallback(){

        override fun onAvailable(network: Network) {
            refreshState(state, connectivityManager)
        }

        /**
         * This is the callback where VALIDATED usually appears after a network passes validation,
         * which flips the state from false to true.
         */
        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities,
        ) {
            refreshState(state, connectivityManager)
        }

        override fun onLost(network: Network) {
            refreshState(state, connectivityManager)
        }

        override fun onUnavailable() {
            refreshState(state, connectivityManager)
        }
    }
