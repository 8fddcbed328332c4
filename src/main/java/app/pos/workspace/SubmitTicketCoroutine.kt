/*
 * Runs three steps in order. submitOrder receives the settings repository, the cash-entry flag,
 * the customer field states and the order note. fetchWorkspaceData then receives the sales
 * repository and cart, and finally submitting is set to true.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.remote.SettingsRepository
import app.remote.SalesRepository

internal suspend fun invokeCoroutine(
    orderNote: String,
    settingsRepository: SettingsRepository,
    cashEntry: Boolean,
    nameState: MutableState<String?>,
    phoneState: MutableState<String?>,
    emailState: MutableState<String?>,
    addressState: MutableState<String?>,
    noteState: MutableState<String?>,
    tipState: MutableState<String?>,
    salesRepository: SalesRepository,
    cart: SnapshotStateList<OpenTicket>,
    cartState: MutableState<Boolean>,
    submitting: MutableState<Boolean>,
) {
    submitOrder(
        settingsRepository,
        cashEntry,
        nameState,
        phoneState,
        emailState,
        addressState,
        noteState,
        tipState,
        orderNote,
    )
    fetchWorkspaceData(salesRepository, cart, cartState, orderNote)
    // Reached only after both suspend calls have returned, since they run one after the other.
    setFlagState7(submitting, true)
}
