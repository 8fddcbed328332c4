/*
 * The state writes of PosAppContent's helpers (PosAppContentRefreshStores): each sets one holder
 * of the shell's state.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal fun <T> setState(storeState: MutableState<T>, newState: T) {
    storeState.value = newState
}

internal fun setLoading(state: MutableState<Boolean>, loading: Boolean) = setState(state, loading)

internal fun setError(state: MutableState<String?>, error: String?) = setState(state, error)

internal fun <T> setStores(state: MutableState<List<T>>, stores: List<T>) = setState(state, stores)
