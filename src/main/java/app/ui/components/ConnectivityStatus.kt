/*
 * Exposes a Compose State<Boolean> that is true only while the active network has validated
 * internet access. rememberIsNetworkOnline seeds the state from a synchronous read, then keeps it
 * current from three sources: a system network callback, lifecycle start/resume events, and pings
 * sent through triggerRefresh. Every source recomputes the same snapshot rather than applying a
 * delta, so whichever write lands last is correct. A ConnectivityDisposable removes the callback
 * and lifecycle observer when the effect's keys change or the composable leaves composition.
 */
package app.ui.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Lightweight in-memory event bus for connectivity invalidation.
 *
 * A one-slot extra buffer lets non-suspending producers (for example
 * callback threads) call `tryEmit`.
 *
 * `DROP_OLDEST` keeps `tryEmit` from failing: an older pending event is
 * discarded and the newest connectivity event is always kept.
 *
 * This behavior is safe because consumers always re-evaluate the current
 * connectivity state rather than processing historical events.
 */

private val connectivityEvents = MutableSharedFlow<Unit>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
)

/**
 * Same computation as isInternetValidated; it gives the initial state value and the ping
 * collector's result.
 */
private fun isOnline(cm: ConnectivityManager): Boolean {
    return cm.isInternetValidated()
}

/**
 * True only when the active network has both `NET_CAPABILITY_INTERNET` and
 * `NET_CAPABILITY_VALIDATED`; false when there are no capabilities for it.
 */
private fun ConnectivityManager.isInternetValidated(): Boolean {
    // With no default network, activeNetwork is null, the capabilities lookup returns null, and
    // the result is false.
    val caps = getNetworkCapabilities(activeNetwork)
    if (caps == null) return false
    val hasInternetCap = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    val isValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // Example: a network behind a captive portal has INTERNET but not VALIDATED, so the result is
    // false.
    return hasInternetCap && isValidated
}

/**
 * Reads the current connectivity snapshot and updates [state].
 *
 * Uses [ConnectivityManager.isInternetValidated], which is true only when
 * Internet capability + platform reachability validation are both satisfied.
 *
 */
private fun publishOnlineState(
    state: MutableState<Boolean>,
    connectivityManager: ConnectivityManager,
) {
    state.value = connectivityManager.isInternetValidated()
}

/**
 * Refresh path that reuses [publishOnlineState].
 *
 * Called on `ON_START`/`ON_RESUME` and from the network callback to force an
 * explicit re-check.
 *
 * This does not reserve a different evaluation strategy; it delegates to the
 * same canonical state computation as callback-driven updates.
 */
internal fun refreshState(
    state: MutableState<Boolean>,
    cm: ConnectivityManager
) {
    publishOnlineState(state, cm)
}

private fun onLifecycleEvent(
    state: MutableState<Boolean>,
    connectivityManager: ConnectivityManager,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    // Returning to the foreground re-reads the snapshot, which picks up changes made while the
    // screen was stopped; other events are ignored.
    when (event) {
        Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME ->
            refreshState(state, connectivityManager)

        else -> Unit
    }
}

/**
 * Emits an invalidation ping used to re-run connectivity state evaluation.
 *
 * The LaunchedEffect collector in [rememberIsNetworkOnline] performs the
 * re-evaluation for each ping.
 */
internal fun triggerRefresh() {
    // Because replay is 0, a ping sent while no rememberIsNetworkOnline collector is active is
    // dropped.
    connectivityEvents.tryEmit(Unit)
}

private fun registerCallback(
    connectivityManager: ConnectivityManager,
    owner: LifecycleOwner,
    state: MutableState<Boolean>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val callback = ConnectivityNetworkCallback(
        state = state,
        connectivityManager = connectivityManager,
    )

    // Only INTERNET is requested, so callbacks also fire for unvalidated networks; refreshState
    // then applies the stricter VALIDATED check.
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, callback)

    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(
            state = state,
            connectivityManager = connectivityManager,
            owner = source,
            event = event,
        )
    }
    // A newly added observer receives the events up to the owner's current state, so an already
    // resumed owner triggers a refresh immediately.
    owner.lifecycle.addObserver(observer)

    // Restore correct state immediately when composable is shown.
    publishOnlineState(state, connectivityManager)

    // DisposableEffect calls dispose on this object when its keys change or it leaves composition.
    return ConnectivityDisposable(
        owner = owner,
        observer = observer,
        connectivityManager = connectivityManager,
        callback = callback
    )
}

/**
 * Collects updates as State<Boolean>: true/false depending on connectivity.
 * The initial value is the connectivity state at the time the state is created.
 */
@Composable
fun rememberIsNetworkOnline(): State<Boolean> {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // applicationContext is used so the remembered manager does not keep the composition's
    // Context.
    val connectivityManager =
        remember(context) { // use context to access the system/resource + ensure the remembered cm is created for the current Context/process
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

    val state = remember(connectivityManager) {
        // The state is read synchronously, so the first frame already shows the current
        // connectivity.
        mutableStateOf(isOnline(connectivityManager))
    }

    // This collector runs only while the composable is in composition and restarts if the manager
    // changes.
    LaunchedEffect(connectivityManager) {
        // re-evaluates the state on every invalidation ping while in composition
        connectivityEvents.collect {
            state.value = isOnline(connectivityManager)
        }
    }
    // Keying on lifecycleOwner as well means a new owner disposes the old callback and observer
    // before registering new ones.
    DisposableEffect(connectivityManager, lifecycleOwner) {
        registerCallback(connectivityManager, lifecycleOwner, state, this)
    }

    return state
}
