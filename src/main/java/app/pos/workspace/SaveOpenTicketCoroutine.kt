/*
 * Saves the current sale as an open ticket, creating one when no ticket is open or updating the
 * open one, and then resets the sale screen. On success it launches two independent coroutines in
 * the given scope to dispatch item changes and the new ticket, then replaces the ticket's entry in
 * the open-ticket list and refreshes that list. On error or Loading it only clears the saving flag
 * and leaves the cart intact. Most constructor states are shared with the calling screen and are
 * written through setter helpers.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.remote.PresetRepository
import app.remote.SalesRepository
import app.pos.product.ResultState

class SaveOpenTicketCoroutine(
    private val salesRepository: SalesRepository,
    private val orderName: String,
    private val tableName: String,
    private val createRequest: CreateOpenTicketRequest,
    private val storeId: String,
    private val scope: CoroutineScope,
    private val saleCart: SnapshotStateList<OpenTicket>,
    private val cartSource: String,
    private val cartSourceCart: SnapshotStateList<*>,
    private val ticketState: MutableState<OpenTicket?>,
    private val phoneState: MutableState<String>,
    private val customerState: MutableState<CustomerResponse?>,
    private val discountState: MutableState<String>,
    private val categoryIds: List<String>,
    private val presetRepository: PresetRepository,
    private val requestHelper: List<*>,
    private val context: Context,
    private val dinerName: String,
    private val filterText: String,
    private val busyState: MutableState<Any?>,
    private val progressState: MutableState<Boolean>,
    private val relaySource: SnapshotStateList<*>,
    private val relayHelper: RelayHelper,
    private val nameState: MutableState<String>,
    private val discountLabelState: MutableState<Boolean>,
    private val diningState: MutableState<String>,
    private val savingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val ticket = getOpenTicket(ticketState)
        // Creates a new ticket when none is open, otherwise updates the open one
        val result = if (ticket == null) {
            salesRepository.createOpenTicket(storeId, createRequest)
        } else {
            // A blank phone or discount text is sent as null. The customer falls back to the
            // ticket's existing customerId when none is selected. Line items always come from the
            // create request.
            salesRepository.updateOpenTicket(
                ticket.id,
                UpdateOpenTicketRequest(
                    orderName,
                    getPhone(phoneState).trim().let { if (it.isBlank()) null else it },
                    tableName,
                    getCustomer(customerState)?.id ?: ticket.customerId,
                    getDiscountText(discountState).let { if (it.isBlank()) null else it },
                    lineItems = createRequest.lineItems
                )
            )
        }
        when (result) {
            is ResultState.Success -> {
                // Both dispatches are launched, not awaited, so the rest of the success path runs
                // without waiting for them and their order relative to each other is not fixed.
                scope.launch {
                    // Passes the previous ticket's line items, which are null when a new ticket
                    // was created, to mergeLineItems together with categoryIds.
                    dispatchItemChanges(
                        presetRepository,
                        cartSource,
                        requestHelper,
                        context,
                        dinerName,
                        discountState,
                        formatTicketName(orderName),
                        mergeLineItems(categoryIds, ticket?.lineItems)
                    )
                }
                scope.launch {
                    dispatchNewTicket(
                        context,
                        requestHelper,
                        presetRepository,
                        cartSource,
                        filterText,
                        discountState,
                        result.data.id,
                        orderName,
                        categoryIds,
                        formatTicketName(orderName)
                    )
                }
                // Removing any entry with the returned id before adding keeps one entry per
                // ticket; updating ticket A replaces its old entry rather than duplicating it.
                saleCart.removeAll { it.id == result.data.id }
                saleCart.add(toOpenTicket(result.data))
                // Clearing the open ticket and customer makes the next invoke create a new ticket
                // instead of updating this one.
                setOpenTicket(ticketState, null)
                setCustomer(customerState, null)
                setBusy(busyState, null)
                refreshOpenTickets(salesRepository, saleCart, progressState, cartSource)
            }
            is ResultState.Error -> {
                // The error message goes into the dining state. Returning here skips the cart
                // reset below, so the items survive a failed save.
                setDining(diningState, result.message)
                setSaving(savingState, false)
                return
            }
            // Loading is handled like a failure without a message.
            ResultState.Loading -> {
                setSaving(savingState, false)
                return
            }
        }
        // Reached only after success, since the other branches return. It clears the source cart,
        // resets the relay cart, name, phone and discount label, and clears the saving flag last.
        cartSourceCart.clear()
        resetCart(relaySource, relayHelper)
        setName(nameState, "")
        setPhone(phoneState, "")
        setDiscountLabel(discountLabelState, false)
        setSaving(savingState, false)
    }
}
