/*
 * Prepares a dry-cleaning ticket for payment. A checkout session is created from the ticket's id
 * and version. On success, the ticket number and customer name fill the filter and note, and open
 * tickets are refetched. The open ticket matching the checkout's orderId is then loaded into the
 * catalog state and a toast is shown; without a match, the user is asked to refresh.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.ResultState
import app.remote.DryCleaningRepository
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.response.DryCleaningCheckoutResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse

internal suspend fun invokeCoroutine(
    dryCleaningRepository: DryCleaningRepository,
    ticket: DryCleaningTicketResponse,
    ticketStatus: String,
    openTickets: SnapshotStateList<OpenTicketResponse>,
    context: Context,
    nameFilter: MutableState<String>,
    orderNote: MutableState<String>,
    salesRepository: SalesRepository,
    restoreFlag: MutableState<Boolean>,
    cart: SnapshotStateList<Any?>,
    cashOpen: Boolean,
    catalogA: MutableState<Any?>,
    catalogB: SnapshotStateList<Any?>,
    requestHelper: SurchargeStore,
    catalogC: MutableState<Any?>,
    catalogD: MutableState<Any?>,
    catalogE: MutableState<Any?>,
    catalogF: MutableState<Any?>,
    catalogG: MutableState<Any?>,
    catalogH: MutableState<Any?>,
    catalogI: MutableState<Any?>,
    catalogJ: MutableState<Any?>,
    catalogK: MutableState<Any?>,
    catalogL: MutableState<Any?>,
    catalogM: MutableState<Any?>,
    searchText: MutableState<String?>,
    couponError: MutableState<String?>,
    paymentOpen: MutableState<Boolean>,
) {
    val checkout = dryCleaningRepository.createCheckoutSession(ticket.id, ticket.version)
    if (checkout is ResultState.Error) {
        applyCoupon(couponError, checkout.message)
        setCashEntryOpen(paymentOpen, false)
        // Returning here skips the final setCashEntryOpen call, so this branch clears paymentOpen
        // itself.
        return
    }
    if (checkout is ResultState.Success) {
        setNameFilter(nameFilter, ticket.ticketNumber)
        setOrderNote2(orderNote, ticket.customerName)
        // Matching runs only when fetchWorkspaceData returns true; otherwise nothing is loaded,
        // but paymentOpen is still cleared below.
        if (fetchWorkspaceData(salesRepository, openTickets, restoreFlag, ticketStatus)) {
            val openTicket =
                openTickets.firstOrNull { ticketNumber -> ticketNumber.id == (checkout.data as DryCleaningCheckoutResponse).orderId }
            if (openTicket != null) {
                renderCatalogPanel(
                    cart, cashOpen, catalogA,
                    catalogB, requestHelper, catalogC, catalogD,
                    catalogE, catalogF, catalogG, catalogH,
                    catalogI, catalogJ, catalogK, catalogL,
                    catalogM, openTicket,
                )
                setSearchText(searchText, null)
                Toast.makeText(
                    context,
                    "${ticket.ticketNumber} is ready for payment.",
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                applyCoupon(
                    couponError,
                    "The laundry order was made ready, but it is not visible on this POS yet. Tap Open Tickets and refresh.",
                )
            }
        }
    }
    // Success and Loading results both reach this line, so paymentOpen ends false on every path.
    setCashEntryOpen(paymentOpen, false)
}
