/*
 * Merges the cart into an existing open ticket on the server, deletes the ticket it replaces, and
 * refreshes the local list and cart. The calls run in sequence: the delete is sent only after the
 * update succeeds. Any error message is written to errorText, and the loading flag is cleared at
 * the end.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.ResultState
import app.pos.sale.SaleCart
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.SalesReceiptLineItemRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptSurchargeRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import kotlinx.coroutines.CoroutineScope

internal class UpdateOpenTicketCoroutine(
    private val ticket: OpenTicket,
    private val cart: SnapshotStateList<SaleLine>,
    private val salesRepository: SalesRepository,
    private val replacedTicket: OpenTicket,
    private val tickets: SnapshotStateList<OpenTicket>,
    private val relayCart: SaleCart,
    private val requestHelper: RequestHelper,
    private val ticketSelection: MutableState<OpenTicket?>,
    private val flag: MutableState<Boolean>,
    private val errorText: MutableState<Pair<String, Pair<Int, Any?>>?>,
    private val loading: MutableState<Boolean>
) : SuspendCapture {
    override suspend fun CoroutineScope.invoke() {
        // Combines ticket and cart lines, drops preview entries, and merges lines with equal
        // labels into the first with summed quantities. For example, ticket qty 2 and cart qty 1
        // under one label give a single line of 3.
        val gatheredLines =
            (ticket.lines + cart).filterNot { it.isBilliardsSessionPreview }
                .groupBy { formatCartItemLabel(it) }
                .values
                .map { grouped ->
                    val first = grouped.first()
                    first.edited(quantity = grouped.sumOf { it.quantity })
                }
        // Blank product ids are sent as null, and a measured unit price, when present, is used
        // instead of the gross unit price.
        val mergedLines = gatheredLines.map { line ->
            SalesReceiptLineItemRequest(
                itemId = line.productId.takeIf { it.isNotBlank() },
                variantId = line.variantId,
                itemName = line.name,
                quantity = line.effectiveQuantity,
                price = line.measuredUnitPrice ?: line.grossUnitPrice,
                lineModifiers = toItemList(line),
                lineSurcharges = TicketSurcharges.toSurchargeRequests(line.surcharges) as List<SalesReceiptSurchargeRequest>,
                lineDiscounts = buildLineList(line)
            )
        }
        val response = salesRepository.updateOpenTicket(
            ticket.orderId,
            UpdateOpenTicketRequest(lineItems = mergedLines)
        )
        if (response is ResultState.Success) {
            // Because this runs only after a successful update, a failed update leaves both
            // tickets untouched on the server.
            val deleteResponse = salesRepository.deleteOpenTicket(replacedTicket.orderId)
            if (deleteResponse is ResultState.Success) {
                val newTicket =
                    mapTicketResponse(response.data as OpenTicketResponse)
                // Removing entries with either order id before adding keeps neither the stale copy
                // of the updated ticket nor the replaced one in the list.
                tickets.removeAll(objectReference(newTicket, replacedTicket))
                tickets.add(newTicket)
                // The cart is cleared only when both server calls succeed, so after an error its
                // items stay available for another try.
                cart.clear()
                relayUpdate(relayCart, requestHelper)
                selectTicket(ticketSelection, null)
                setFlagState3(flag, false)
            } else if (deleteResponse is ResultState.Error) {
                updateText(errorText, deleteResponse.message)
            }
        } else if (response is ResultState.Error) {
            updateText(errorText, response.message)
        }
        // Reached after success and after either error response, so loading is reset whatever the
        // server returned.
        setLoadingFlag2(loading, false)
    }
}

// Matches tickets carrying the order id of either given ticket.
private fun objectReference(
    newTicket: OpenTicket,
    replacedTicket: OpenTicket
): (OpenTicket) -> Boolean =
    { it.orderId == newTicket.orderId || it.orderId == replacedTicket.orderId }
