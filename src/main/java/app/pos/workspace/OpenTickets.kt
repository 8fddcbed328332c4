/*
 * The open tickets as the first commit's holders keep them (OpenTicket, its lines as the register's TicketLines), and
 * the pieces those holders call: the server's OpenTicketResponse mapped onto an OpenTicket, the register's sale kept on
 * the device (TicketDraftStore), a ticket's lines as request lines, a preset saved onto a ticket (OpenTicketPresetLoader),
 * the store's tickets read again (submitTickets), and the holders' accessors of the register's states.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.PosModifierOption
import app.pos.product.PosTaxRate
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptDiscountRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptModifierRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** A line of a sale, as the holders name the register's TicketLine. */
typealias SaleLine = TicketLine

/** The lines' own surcharges grouped by line (lineSurchargeAmounts). */
typealias LineSurchargeBreakdown = GroupedItems

/** The sale kept on the device, as the merge (UpdateOpenTicketCoroutine) names it. */
typealias RequestHelper = TicketDraftStore

/** The server's ticket as the holders keep it: its lines as the register's, its dining option as its order type. */
fun OpenTicketResponse.toOpenTicket(): OpenTicket = OpenTicket(id, name, comment, diningOption, customerId, ticketCartLines(this), totalMoney,
    openedAt ?: createdAt, openTicketCategory.orEmpty(), openTicketPresetId, tableId, tableName, billiardsState, billiardsElapsedSeconds,
    billiardsStartedAt, billiardsSessionStartedAt, billiardsPausedAt, billiardsStoppedAt, billiardsAccumulatedSeconds, billiardsCharge,
    billiardsPlayers, billiardsCapacity, billiardsDefaultPlayers, billiardsExtraPlayerAmount, billiardsHourlyRate, billiardsBookingAmount,
    billiardsTaxRateId?.let { PosTaxRate(it, billiardsTaxName.orEmpty(), billiardsTaxType.orEmpty(), billiardsTaxRate ?: 0.0) })

fun mapTicketResponse(response: OpenTicketResponse): OpenTicket = response.toOpenTicket()

/** The register's sale in progress that the device keeps for [storeId] (saveCartSession's PosCartSessionSnapshot). */
class TicketDraftStore(private val context: Context, private val storeId: String) {
    /** The kept sale is let go: its lines are on a ticket, or gone. */
    fun clear() = saveCartSession(context, storeId, null)
}

/** Once the ticket's lines in [ticketCartState] are emptied, the device keeps no sale of them. */
fun updateTicketCartState(ticketCartState: MutableList<TicketLine>, ticketDraftStore: TicketDraftStore) {
    if (ticketCartState.isEmpty()) ticketDraftStore.clear()
}

fun relayUpdate(relayCart: SnapshotStateList<*>, requestHelper: RequestHelper) {
    @Suppress("UNCHECKED_CAST")
    updateTicketCartState(relayCart as MutableList<TicketLine>, requestHelper)
}

/** A line's modifier options as request lines. */
fun toItemList(line: TicketLine): List<SalesReceiptModifierRequest> =
    @Suppress("UNCHECKED_CAST") (line.selectedModifierOptions as List<PosModifierOption>).map { SalesReceiptModifierRequest(it.id, it.name, it.price) }

/** A line's own discounts as request lines, with what each takes off it. */
fun buildLineList(line: TicketLine): List<SalesReceiptDiscountRequest> = cartLineItems(listOf(line)).single().lineDiscounts

/** What a merge (UpdateOpenTicketCoroutine) counts as the same line: the same item, its modifiers and note. */
fun formatCartItemLabel(line: TicketLine): String = listOfNotNull(line.name, line.modifiers, line.comment).joinToString(" · ")

/** The name of a ticket that no selected ticket names (held tickets saved with the time they were held). */
fun getTicketsTitle(): String = "Ticket " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

/**
 * A new ticket of [items] in [store], made at the device [pos] by the employee [posContact] for [customerId], named
 * [orderName] with the note [orderNote]; a voucher number is not kept on an open ticket.
 */
fun createTicketRequest(store: String, pos: String, posContact: String, customerId: String?, orderName: String, items: List<TicketLine>,
    voucherNumber: String?, orderNote: String?): CreateOpenTicketRequest =
    CreateOpenTicketRequest(UUID.randomUUID().toString(), store, posContact, pos.ifEmpty { null }, customerId, orderName, comment = orderNote,
        lineItems = cartLineItems(items))

/** The store's open tickets read again, into the list shown and the ticket list's state. */
suspend fun loadFormattedDate(repository: SalesRepository, openTicketsCartState: MutableList<OpenTicket>, openTicketsState: MutableState<List<OpenTicket>>,
    selectedStoreName: String) {
    val tickets = (repository.listOpenTickets(selectedStoreName) as? ResultState.Success)?.data?.tickets?.map { it.toOpenTicket() } ?: return
    openTicketsCartState.clear()
    openTicketsCartState.addAll(tickets)
    openTicketsState.value = tickets
}

/**
 * Puts [preset] on the ticket [orderId]: its name, category and preset, with [ticketItems] as its lines; the saved ticket
 * goes to [onSaved]. The server's refusal comes back, or null.
 */
suspend fun saveTicketPreset(salesRepository: SalesRepository, orderId: String, preset: OpenTicketPresetResponse, ticketItems: SnapshotStateList<SaleLine>,
    onSaved: (OpenTicket) -> Unit): String? {
    val request = UpdateOpenTicketRequest(preset.name, openTicketCategory = preset.categoryId, openTicketPresetId = preset.id, lineItems = cartLineItems(ticketItems.toList()))
    return when (val result = salesRepository.updateOpenTicket(orderId, request)) {
        is ResultState.Success -> null.also { onSaved(result.data.toOpenTicket()) }
        is ResultState.Error -> result.message
        ResultState.Loading -> null
    }
}

// The holders' reads and writes of the register's states.
fun selectTicket(state: MutableState<OpenTicket?>, ticket: OpenTicket?) { state.value = ticket }
fun setTicketResult(state: MutableState<OpenTicket?>, ticket: OpenTicket?) = selectTicket(state, ticket)
fun getTicketResult(state: MutableState<OpenTicket?>): OpenTicket? = state.value
fun bindCustomer(state: MutableState<*>, customer: CustomerResponse?) = assignCustomer(state, customer)
fun getSelectedCustomer(state: MutableState<CustomerResponse?>): CustomerResponse? = state.value
fun setDialogOpen2(state: MutableState<Boolean>, open: Boolean) { state.value = open }
fun setHeldTicketsActive(state: MutableState<Boolean>, active: Boolean) { state.value = active }
fun setFlagState3(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun setLoadingValue(state: MutableState<Boolean>, loading: Boolean) { state.value = loading }
fun setLoadingFlag2(state: MutableState<Boolean>, loading: Boolean) { state.value = loading }
fun setNote4(state: MutableState<String?>, note: String?) { state.value = note }
fun setTicketDraftData(state: MutableState<String?>, value: String?) { state.value = value }
fun readInputValue(state: MutableState<String>): String = state.value
fun setSelectedCategoryId(state: MutableState<Any?>, categoryId: String) { state.value = categoryId }

/** A merge's refusal, in the server's words, shown until the next merge. */
fun updateText(state: MutableState<Pair<String, Pair<Int, Any?>>?>, message: String) { state.value = message to (0 to null) }
