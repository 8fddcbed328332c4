/*
 * Undoes both registrations made by registerCallback when the owning DisposableEffect ends.
 */
package app.ui.components

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ConnectivityDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityNetworkCallback,
) : DisposableEffectResult {
    /**
     * Unregistering a callback that is not registered throws, so this must run once per
     * registration, which DisposableEffect ensures.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
