/*
 * Clears the customer from one open ticket through the sales repository and puts the returned
 * ticket into the shared ticket list and selection. While the request runs, a dialog flag is
 * raised and lowered again after the response is handled. On success it also resets the bound
 * customer and the payment toggle. On error it shows the repository's message.
 */
package app.pos.workspace

/**
 * Requests the open ticket from the sales repository and replaces it in the ticket list.
 */
class ChargeCurrentCartContinuation(
    val repository: app.remote.SalesRepository,
    val ticket: OpenTicket,
    val carts: androidx.compose.runtime.snapshots.SnapshotStateList<OpenTicket>,
    val dialogOpen: androidx.compose.runtime.MutableState<Boolean>,
    val errorNote: androidx.compose.runtime.MutableState<String?>,
    val selectedTicket: androidx.compose.runtime.MutableState<OpenTicket?>,
    val customerState: androidx.compose.runtime.MutableState<Any?>,
    val paymentToggle: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        // The error note is cleared before the request so that a message from an earlier attempt
        // does not stay visible when this one succeeds.
        setDialogOpen2(dialogOpen, true)
        setNote4(errorNote, null)
        val result = repository.clearOpenTicketCustomer(ticket.orderId)
        when (result) {
            is app.pos.product.ResultState.Success -> {
                val updatedTicket = mapTicketResponse(result.data)
                selectTicket(selectedTicket, updatedTicket)
                // Removing every entry with the same orderId and then appending replaces the
                // ticket without leaving duplicates, and moves it to the end of the list.
                carts.removeAll { matchesTicket(updatedTicket, it) }
                carts.add(updatedTicket)
                bindCustomer(customerState, null)
                applyPaymentToggle(paymentToggle, false)
                Unit
            }
            is app.pos.product.ResultState.Error -> { setNote4(errorNote, result.message); Unit }
            // A Loading result changes no state; only the dialog flag below is reset.
            app.pos.product.ResultState.Loading -> Unit
        }
        setDialogOpen2(dialogOpen, false)
    }

    companion object {
        private val matchesTicket: (OpenTicket, OpenTicket) -> Boolean = { ticket, it -> it.orderId == ticket.orderId }
    }
}
