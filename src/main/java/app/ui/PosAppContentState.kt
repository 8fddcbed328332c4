/*
 * The state reads and writes of PosAppContent's helpers (PosAppContentRefreshStores, the trial
 * banner's and the user's holders): each reads or sets one holder of the shell's state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.workspace.TrialState

internal fun <T> readState(state: MutableState<T>): T = state.value

internal fun readPending(state: MutableState<TrialState?>) = readState(state)

internal fun <T> setState(storeState: MutableState<T>, newState: T) {
    storeState.value = newState
}

internal fun setLoading(state: MutableState<Boolean>, loading: Boolean) = setState(state, loading)

internal fun setError(state: MutableState<String?>, error: String?) = setState(state, error)

internal fun <T> setStores(state: MutableState<List<T>>, stores: List<T>) = setState(state, stores)

internal fun setFlag(state: MutableState<Boolean>, flag: Boolean) = setState(state, flag)

internal fun setTrialState(state: MutableState<TrialState?>, trialState: TrialState?) = setState(state, trialState)
