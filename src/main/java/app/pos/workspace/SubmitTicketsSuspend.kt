/*
 * Saves the current ticket groups as open tickets on the server and then brings the workspace
 * state in line. A store must be chosen first. An already selected ticket is updated before any
 * new tickets are created, one per remaining group, and all of them are named from one shared base
 * name. Any failed call sets the error text, switches loading off and stops. On success the carts
 * are rebuilt, the resulting ticket is selected and the store's open tickets are reloaded.
 */
package app.pos.workspace

import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.SalesReceiptLineItemRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptSurchargeRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import androidx.compose.runtime.MutableState
import java.util.UUID
import w2.f0_2

suspend fun submitTickets(
    selectedStoreName: String?,
    selectedTicket: OpenTicket?,
    ticketGroups: List<List<TicketLine>>,
    repository: SalesRepository,
    posName: String,
    posContact: String,
    cartState: f0_2<TicketLine>,
    errorState: MutableState<String?>,
    isLoadingState: MutableState<Boolean>,
    selectedCustomerState: MutableState<CustomerResponse?>,
    orderNoteState: MutableState<String>,
    ticketCartState: f0_2<TicketLine>,
    ticketDraftStore: TicketDraftStore,
    selectedTicketState: MutableState<OpenTicket?>,
    openTicketsCartState: f0_2<OpenTicket>,
    openTicketsState: MutableState<List<OpenTicket>>,
    heldTicketsActiveState: MutableState<Boolean>,
) {
    // Without a store nothing is sent, and loading is switched off before returning.
    if (selectedStoreName == null) {
        setErrorText(errorState, "Select a store first.")
        setLoadingValue(isLoadingState, false)
        return
    }
    // This is the base name for every ticket: the selected ticket's name, or the tickets title
    // when no ticket is selected.
    val baseOrderName = selectedTicket?.orderName ?: getTicketsTitle()
    var firstCreatedTicket: OpenTicket? = null
    // An already selected ticket is updated with the first group; only the remaining groups become new tickets.
    if (selectedTicket != null) {
        // Billiards session preview lines are left out, a blank product id is sent as null, and a
        // measured unit price is used in place of the gross price when present.
        val updateRequest = UpdateOpenTicketRequest(
            lineItems = ticketGroups.first()
                .filter { line -> !line.isBilliardsSessionPreview }
                .map { line ->
                    SalesReceiptLineItemRequest(
                        itemId = line.productId.ifBlank { null },
                        variantId = line.variantId,
                        itemName = line.name,
                        quantity = line.effectiveQuantity,
                        price = line.measuredUnitPrice ?: line.grossUnitPrice,
                        lineModifiers = toItemList(line),
                        lineSurcharges = TicketSurcharges.toSurchargeRequests(line.surcharges) as List<SalesReceiptSurchargeRequest>,
                        lineDiscounts = buildLineList(line),
                    )
                },
        )
        // On success the updated ticket becomes the one to select at the end; a result that is
        // still loading is handled as a failure.
        when (val result = repository.updateOpenTicket(selectedTicket.orderId, updateRequest)) {
            is ResultState.Success -> firstCreatedTicket = mapTicketResponse(result.data)
            is ResultState.Error -> {
                setErrorText(errorState, result.message)
                setLoadingValue(isLoadingState, false)
                return
            }
            ResultState.Loading -> {
                setErrorText(errorState, "The ticket is still updating. Please try again.")
                setLoadingValue(isLoadingState, false)
                return
            }
        }
    }
    // With a selected ticket the update already covers the first group, so creation starts at the
    // second group.
    val groupsToCreate = if (selectedTicket != null) ticketGroups.drop(1) else ticketGroups
    groupsToCreate
        .map { group -> group.filter { line -> !line.isBilliardsSessionPreview } }
        .forEachIndexed { index, group ->
        val createIndex = index + if (selectedTicket != null) 1 else 0
        // createIndex keeps the group's position in ticketGroups. For example, base "Table 4" with
        // three groups and no selected ticket gives "Table 4", "Table 4 - 1" and "Table 4 - 2".
        // With a selected ticket, only the last two are created, under the same suffixed names.
        // The selected customer takes precedence over the ticket's own customer, and a blank order
        // note is sent as null.
        val request = createTicketRequest(
            store = selectedStoreName,
            pos = posName,
            posContact = posContact,
            customerId = getSelectedCustomer(selectedCustomerState)?.id ?: selectedTicket?.customerId,
            orderName = if (createIndex == 0) {
                baseOrderName
            } else {
                "$baseOrderName - $createIndex"
            },
            items = group,
            voucherNumber = null,
            orderNote =
                readInputValue(orderNoteState).ifBlank {
                    null
                },
        )
        // A fresh random request id is made for each group, so no two create calls share one.
        val result = repository.createOpenTicket(
            UUID.randomUUID().toString(),
            request = request,
        )
        when (result) {
            is ResultState.Success -> {
                // Only the ticket at position 0 is kept, and that position is reached only when no
                // ticket was selected.
                if (createIndex == 0) {
                    firstCreatedTicket = mapTicketResponse(result.data)
                }
            }
            is ResultState.Error -> {
                // Stops at the first failed group; groups created before it are not undone here.
                setErrorText(errorState, result.message)
                setLoadingValue(isLoadingState, false)
                return
            }
            // A loading result is skipped without an error; if it occurs at position 0, the
            // selection ends up null.
            ResultState.Loading -> Unit
        }
    }
    // The cart is emptied and the ticket cart updated, then the cart is refilled from the first group
    // (the selected ticket's), with preview lines included.
    cartState.clear()
    updateTicketCartState(
        ticketCartState = ticketCartState,
        ticketDraftStore = ticketDraftStore,
    )
    cartState.addAll(ticketGroups.first())
    // Selects the updated or first created ticket, or clears the selection when none was recorded.
    setTicketResult(selectedTicketState, firstCreatedTicket)
    // Reloads the open tickets for the store, then leaves held-ticket mode and ends loading.
    loadFormattedDate(
        repository = repository,
        openTicketsCartState = openTicketsCartState,
        openTicketsState = openTicketsState,
        selectedStoreName = selectedStoreName,
    )
    setHeldTicketsActive(heldTicketsActiveState, false)
    setLoadingValue(isLoadingState, false)
}
