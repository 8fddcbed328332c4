/*
 * Attaches a customer to an existing open ticket on the backend and, on success, replaces the
 * local ticket with the server's version. A progress flag is raised before the network call and
 * lowered after any returned result. Errors go to errorMessage without changing the selected
 * ticket or customer.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse

suspend fun openTicketUpdateSuspend(
    salesRepository: SalesRepository,
    ticket: OpenTicket,
    customer: CustomerResponse,
    openTickets: SnapshotStateList<OpenTicket>,
    dialogOpen: MutableState<Boolean>,
    selectedTicket: MutableState<OpenTicket?>,
    selectedCustomer: MutableState<CustomerResponse?>,
    newTicketDialogOpen: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    dialogOpen.value = true
    val result = salesRepository.updateOpenTicket(
        ticket.orderId,
        UpdateOpenTicketRequest(customerId = customer.id)
    )
    when (result) {
        is ResultState.Success -> {
            val updated = (result.data as OpenTicketResponse).toOpenTicket()
            selectedTicket.value = updated
            // Remove then add keeps one entry per orderId, but it moves the updated ticket to the
            // end of the list.
            openTickets.removeAll { it.orderId == updated.orderId }
            openTickets.add(updated)
            selectedCustomer.value = customer
            newTicketDialogOpen.value = false
        }
        is ResultState.Error -> errorMessage.value = result.message
        ResultState.Loading -> {}
    }
    dialogOpen.value = false
}
