/*
 * Deletes the given open tickets one at a time and keeps the workspace state in step with each
 * result. A success drops that ticket from the open tickets cart. If the deleted ticket was the
 * selected one, the selection and the cart are also cleared. A failure only records a shared error
 * message, and the loop moves on to the next ticket.
 */
package app.pos.workspace

import app.pos.product.ResultState
import app.remote.SalesRepository
import androidx.compose.runtime.MutableState
import w2.f0_2

suspend fun deleteTickets(
    ticketsToDelete: List<OpenTicket>,
    repository: SalesRepository,
    openTicketsCartState: f0_2<OpenTicket>,
    cartState: f0_2<TicketLine>,
    selectedTicketState: MutableState<OpenTicket?>,
    ticketCartState: f0_2<TicketLine>,
    ticketDraftStore: TicketDraftStore,
    errorState: MutableState<String?>,
) {
    ticketsToDelete.forEach { ticket ->
        when (repository.deleteOpenTicket(ticket.orderId)) {
            is ResultState.Success -> {
                openTicketsCartState.removeAll { line ->
                    isSameGroup(ticket, line)
                }
                // The selection is cleared only when its order id matches; updateTicketCartState
                // runs after the cart is emptied.
                if (getTicketResult(selectedTicketState)?.orderId == ticket.orderId) {
                    setTicketResult(selectedTicketState, null)
                    cartState.clear()
                    updateTicketCartState(
                        ticketCartState = ticketCartState,
                        ticketDraftStore = ticketDraftStore,
                    )
                }
            }
            is ResultState.Error -> {
                // Each failure writes the same message, so the error never says which ticket
                // failed.
                setTicketDraftData(
                    state = errorState,
                    value = "Unable to delete one or more selected tickets.",
                )
            }
            ResultState.Loading -> Unit
        }
    }
}

/**
 * Two tickets count as the same when their order ids are equal; no other field is compared.
 */
private fun isSameGroup(
    firstTicket: OpenTicket,
    secondTicket: OpenTicket,
): Boolean {
    return secondTicket.orderId == firstTicket.orderId
}
