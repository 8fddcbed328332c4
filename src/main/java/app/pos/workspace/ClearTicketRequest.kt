/*
 * A no-argument callback that holds the order, cart, history, surcharge store and nine flag
 * states. When invoked, it hands them all to restoreWorkspaceState in a single call.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class ClearTicketRequest(
    private val selectedOrder: MutableState<Any?>,
    private val orderName: MutableState<String?>,
    private val orderNote: MutableState<String?>,
    private val cartItems: SnapshotStateList<Any?>,
    private val cartHistory: SnapshotStateList<Any?>,
    private val surchargeStore: SurchargeStore,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
    private val flagD: MutableState<Boolean>,
    private val flagE: MutableState<Boolean>,
    private val flagF: MutableState<Boolean>,
    private val flagG: MutableState<Boolean>,
    private val flagH: MutableState<Boolean>,
    private val flagI: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        requestClearTicket()
    }

    fun requestClearTicket() {
        // The argument order must match restoreWorkspaceState's parameters. Swapping two of the
        // same type, such as flagA and flagB, would still compile but would change the wrong
        // state.
        restoreWorkspaceState(selectedOrder, orderName, orderNote, cartItems, cartHistory, surchargeStore, flagA, flagB, flagC, flagD, flagE, flagF, flagG, flagH, flagI)
    }
}
