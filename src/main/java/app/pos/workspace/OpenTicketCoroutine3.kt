/*
 * Saves the edited note of an open ticket to the server and refreshes the local ticket list and
 * selection from the response. A blank note is sent as null, so "   " clears the note instead of
 * storing spaces. On success, editing mode ends. On error, the message is recorded and editing
 * stays open. The updating flag is cleared whatever the outcome, and the caller is responsible for
 * setting it.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import app.remote.SalesRepository

internal suspend fun openTicketCoroutine3(
    restaurantId: String,
    salesRepository: SalesRepository,
    ticket: OpenTicket,
    openTickets: SnapshotStateList<OpenTicket>,
    openTicketNoteInput: MutableState<String>,
    selectedOpenTicket: MutableState<OpenTicket?>,
    isEditingOpenTicket: MutableState<Boolean>,
    openTicketsError: MutableState<String?>,
    isUpdatingOpenTicket: MutableState<Boolean>
) {
    // For example, "  table 4 " becomes "table 4", while "" or whitespace becomes null.
    val updatedNote = openTicketNoteInput.value.trim().ifBlank { null }
    when (val response = salesRepository.updateOpenTicket(
        ticket.orderId,
        UpdateOpenTicketRequest(
            restaurantId,
            updatedNote
        )
    )) {
        is ResultState.Success -> {
            val refreshedTicket = response.data.toOpenTicket()
            // Replace the stale copy of this ticket with the server's version
            openTickets.removeAll { existing -> existing.orderId == refreshedTicket.orderId }
            // Because the old entry is removed and the new one appended, the refreshed ticket
            // moves to the end of the list.
            openTickets.add(refreshedTicket)
            selectedOpenTicket.value = refreshedTicket
            isEditingOpenTicket.value = false
        }

        is ResultState.Error -> openTicketsError.value = response.message
        ResultState.Loading -> Unit
    }
    // This runs after every branch, including Loading, so the busy indicator always clears.
    isUpdatingOpenTicket.value = false
}
