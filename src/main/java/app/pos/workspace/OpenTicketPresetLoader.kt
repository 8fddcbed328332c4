/*
 * Saves the preset's lines onto the open ticket through saveTicketPreset, then reports the result
 * through shared Compose state. run() stores the save result in savingState. A null result clears
 * flagState. loadingState is cleared whatever the outcome. Saved tickets come back through a
 * callback that refreshes presetItems only when that ticket is still the selected one.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import app.remote.SalesRepository

class OpenTicketPresetLoader(
    private val salesRepository: SalesRepository,
    private val openTicket: OpenTicket,
    private val presetResponse: OpenTicketPresetResponse,
    private val ticketItems: SnapshotStateList<SaleLine>,
    private val presetItems: SnapshotStateList<SaleLine>,
    private val selectedTicketState: MutableState<OpenTicket?>,
    private val savingState: MutableState<String?>,
    private val flagState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        // The callback writes into presetItems, not ticketItems, so the lines being saved are not
        // replaced by the refresh.
        savingState.value = saveTicketPreset(
            salesRepository,
            openTicket.orderId,
            presetResponse,
            ticketItems,
            { savedTicket ->
                refreshPresetList(presetItems, selectedTicketState, savedTicket)
            }
        )
        // A non-null result is left in savingState and flagState keeps its value.
        if (savingState.value == null) {
            flagState.value = false
        }
        // This runs after the save call returns, whether the save succeeded or not.
        loadingState.value = false
    }

    private companion object {
        // Only reloads the lines when the saved ticket is still the selected one
        private fun refreshPresetList(
            cart: SnapshotStateList<SaleLine>,
            selectedTicketState: MutableState<OpenTicket?>,
            ticket: OpenTicket
        ) {
            // Tickets are matched by orderId, so a ticket saved after the user switched to another
            // one does not overwrite the new selection.
            if (selectedTicketState.value?.orderId == ticket.orderId) {
                selectTicket(selectedTicketState, ticket)
                // Clearing before addAll replaces the list rather than appending to it, so
                // re-saving the same ticket does not duplicate lines.
                cart.clear()
                cart.addAll(ticket.lines)
            }
        }
    }
}
