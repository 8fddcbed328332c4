/*
 * The dashboard's "Receipts" destination: the store's saved receipts (SalesRepository.fetchReceipts,
 * newest first, the cached list when offline), searched by number. A receipt opens with its lines
 * and totals and can be reprinted on the tested printers (ReceiptPrinter.reprintReceiptAsync),
 * emailed (SalesRepository.emailReceipt, the customer's address offered) or refunded: the
 * quantities to take back of each line (never more than is left of them), then
 * SalesRepository.refundReceipt, and the "Print refund receipt?" prompt. What was paid through a
 * card terminal goes back to the card through a refund session of the terminal
 * (startGlobalRefundPayment, polled by GlobalPaymentState until it has a result), and the refund
 * is saved with that session once it is approved; the rest is given back in cash. A receipt saved
 * offline is refunded once its sale has reached the server. The fixed pieces (button bodies,
 * dialog texts) are ReceiptsComposables'.
 */
package app.pos.workspace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.CustomerInfo
import app.pos.product.ResultState
import app.config.SecureSessionStore
import app.printing.PrintDetail
import app.printing.PrintedReceipt
import app.printing.PrintedReceiptLine
import app.printing.PromotionVoucherMapper
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.CreateRefundReceiptRequest
import com.dalrorel.pos.data.remote.model.request.RefundLineItemRequest
import com.dalrorel.pos.data.remote.model.request.StartGlobalRefundPaymentRequest
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptLineItemResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptPaymentResponse
import format.LabelFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posTextColor

/**
 * A saved receipt as it prints, laid out as the sale's own receipt (completedSaleReceipt): the store's header, its lines
 * with their weight, discounts and surcharges, the sale's discounts and surcharges, the payment surcharge, each payment
 * of a split sale, the voucher it issued; a refund is labelled REFUND.
 */
fun savedReceiptPrintout(receipt: SalesReceiptDetailResponse, user: AuthUser, store: CustomerInfo?, settings: ReceiptSettingsResponse): PrintedReceipt {
    // Every amount on the printout goes through this one formatter with the user's currency, so
    // prices, totals and detail rows all share one format.
    val money = { amount: Double -> LabelFormatter.INSTANCE.format(amount, user.currency, null) }
    // Only the exact receiptType "REFUND" marks a refund. Any other value prints as a sale, with
    // gross line amounts and no label.
    val refund = receipt.receiptType == "REFUND"
    // Whichever amount is picked, the subtotal below subtracts each line's own discounts from it,
    // and those discounts also print as their own rows under the line.
    val amount = { line: SalesReceiptLineItemResponse -> if (refund) line.totalMoney else line.grossTotalMoney } // a refund gives back what was paid
    // Each printed line's quantity is truncated to an Int and raised to at least 1, so 0.4 prints
    // as 1 and 2.7 as 2. A line with a measureUnit also gets a row with the exact quantity: 0.5
    // sold by kg at a price of 4 reads "0.5 kg × " followed by the formatted price.
    val lines = receipt.lineItems.map {
        PrintedReceiptLine(it.itemName, it.quantity.toInt().coerceAtLeast(1), money(amount(it)), money(it.price), null, emptyList<Nothing>(), emptyList<Nothing>(),
            it.lineDiscounts.map { d -> PrintDetail(d.name.orEmpty(), "-" + money(d.moneyAmount)) }, TicketSurcharges.receiptSurchargeRows(it.lineSurcharges, user.currency),
            it.measureUnit?.let { unit -> "${it.quantity} $unit × ${money(it.price)}" })
    }
    // The subtotal is the sum over lines of the chosen amount less that line's discounts, then
    // rounded. Lines of 10.00 with a 1.50 discount and 5.00 with none give 13.50.
    val subtotal = roundCents(receipt.lineItems.sumOf { amount(it) - it.lineDiscounts.sumOf { d -> d.moneyAmount } })
    // Sale-level discounts become name/amount pairs, with a null name turned into an empty string.
    // The total-discount field appears only when their sum is above zero, and the after-discount
    // subtotal only when the list is not empty.
    val discounts = receipt.totalDiscounts.map { it.name.orEmpty() to it.moneyAmount }
    // If receiptDate does not parse as an ISO-8601 instant, the print time falls back to now, so
    // an unreadable date never stops a reprint.
    val millis = runCatching { Instant.parse(receipt.receiptDate).toEpochMilli() }.getOrElse { System.currentTimeMillis() }
    // A refund of receipt 102 is labelled "REFUND of 102", a refund with no refundFor is labelled
    // "REFUND" alone, and a sale gets no label.
    val label = if (refund) "REFUND" + (receipt.refundFor?.let { " of $it" } ?: "") else null
    // The arguments are positional, so their order must match PrintedReceipt's constructor.
    // Continuing the subtotal example, a 2.00 sale discount prints as a 2.00 discount and an 11.50
    // after-discount subtotal. The payment name is the first payment's, or "Cash" when there is
    // none. Split rows appear only when there is more than one payment. The voucher is the first
    // one with status ISSUED.
    return PrintedReceipt(
        user.businessName, store?.name.orEmpty(), store?.address, store?.phone, receipt.receiptNumber, label, false, null, millis, lines,
        money(subtotal), discounts.sumOf { it.second }.takeIf { it > 0.0 }?.let { money(roundCents(it)) },
        discounts.map { (name, amount) -> PrintDetail(name, "-" + money(amount)) },
        discounts.takeIf { it.isNotEmpty() }?.let { money(roundCents(subtotal - it.sumOf { d -> d.second })) }, money(receipt.totalTax), emptyList<Nothing>(), null, null,
        TicketSurcharges.receiptSurchargeSummary(receipt.totalSurcharges, receipt.lineItems.map { it.lineSurcharges }, user.currency),
        null, receipt.paymentSurchargeName, receipt.paymentSurcharge.takeIf { it > 0.0 }?.let(money), null, money(receipt.totalMoney),
        receipt.payments.firstOrNull()?.name ?: "Cash", receipt.payments.takeIf { it.size > 1 }?.map { Pair(it.name ?: "Cash", money(it.moneyAmount)) }.orEmpty(),
        "", // the saved receipt names no cashier
        receipt.customerName, null, null, settings, false,
        receipt.promotionVouchers.firstOrNull { it.status == "ISSUED" }?.let { PromotionVoucherMapper.toVoucher(it) },
    )
}

/**
 * Refunds [quantities] (sale line id to quantity) of [receipt], sent with [idempotencyKey]: in cash, or by
 * [refundMethod] through the approved terminal session [globalPaymentTransactionId].
 */
suspend fun refundReceiptLines(
    sales: SalesRepository,
    receipt: SalesReceiptDetailResponse,
    quantities: Map<String, Double>,
    idempotencyKey: String,
    refundMethod: String,
    globalPaymentTransactionId: String?,
): ResultState<SalesReceiptDetailResponse> {
    // Lines at zero or below are dropped, so lines the cashier left untouched are not sent. For
    // example, {a=2.0, b=0.0} sends a single RefundLineItemRequest, for a.
    val lines = quantities.filterValues { it > 0.0 }.map { (id, quantity) -> RefundLineItemRequest(id, quantity) }
    // The screen keeps one idempotency key across retries of the same refund and draws a new one
    // only after a success. A repeated send after an error therefore carries the same key.
    return sales.refundReceipt(receipt.receiptNumber, idempotencyKey,
        CreateRefundReceiptRequest(storeId = receipt.storeId, refundMethod = refundMethod, globalPaymentTransactionId = globalPaymentTransactionId, lineItems = lines))
}

/**
 * Used only by receiptDateLabel, which first moves the instant into the device's default time
 * zone.
 */
private val receiptTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** An instant as this device's local date and time, e.g. "2026-12-16 14:05" (as it came when unreadable). */
internal fun receiptDateLabel(date: String): String =
    runCatching { receiptTime.format(Instant.parse(date).atZone(ZoneId.systemDefault())) }.getOrElse { date }

/** A fixed piece (ReceiptsComposables, CustomersScreenSingletons) drawn inside a button's row. */
@Composable
internal fun RowScope.Piece(piece: vc.q_2<Any?, Any?, Any?, Any?>) { piece(this, currentComposer, 0) }

/** A fixed piece with no receiver (dialog titles and texts, labels). */
@Composable
internal fun Piece(piece: vc.p<Any?, Any?, Any?>) { piece(currentComposer, 0) }

/**
 * Everything the screen shows lives in remembered state. The list and the detail view swap on
 * whether selectedNumber matches a loaded receipt. Refunds, emails and reprints run in coroutines
 * on the composition's scope. Each of them sets busy first and clears it at the end.
 */
@Composable
fun ReceiptsScreen(user: AuthUser, isCompact: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both repositories are built once per context, from the application context.
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    val settingsRepository = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    var receipts by remember { mutableStateOf<List<SalesReceiptDetailResponse>>(emptyList()) }
    var loadError by remember { mutableStateOf<String?>(null) }
    // Incrementing this counter reruns the fetch effect. A successful refund does this, so the
    // list picks up the new refund receipt and the updated refunded quantities.
    var reload by remember { mutableStateOf(0) }
    var search by remember { mutableStateOf("") }
    // The detail view holds the receipt number rather than the receipt itself, so after a reload
    // it shows the refreshed copy. If that number is no longer in the list, the list view returns.
    var selectedNumber by remember { mutableStateOf<String?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    // While true, the print, email and refund buttons are disabled. Cancel stays enabled while the
    // terminal is waiting.
    var busy by remember { mutableStateOf(false) }
    var emailing by remember { mutableStateOf(false) }
    var emailAddress by remember { mutableStateOf("") }
    var refunding by remember { mutableStateOf(false) }
    // Chosen refund quantities are keyed by sale line id. This is a snapshot map, so each plus or
    // minus recomposes the rows and the refund total.
    val refundQuantities = remember { mutableStateMapOf<String, Double>() }
    // The idempotency key for one refund. It survives failed attempts and is replaced only after
    // the server accepts the refund.
    var refundKey by remember { mutableStateOf(UUID.randomUUID().toString()) }
    // Set to the new refund receipt after a success. While it is non-null, the print-refund dialog
    // at the end of the screen is shown.
    var refundDone by remember { mutableStateOf<SalesReceiptDetailResponse?>(null) }
    // Default settings are used for printouts until the store's own settings load, and they stay
    // if the load fails.
    var receiptSettings by remember { mutableStateOf(ReceiptSettingsResponse()) }
    val terminal = remember { GlobalPaymentState() } // a card refund's session on the terminal
    // The receipt number is paired with the session, so the pair is reused only for that same
    // receipt. If the card was refunded but saving failed, pressing Refund again saves with this
    // session instead of starting another one on the card.
    var approvedRefund by remember { mutableStateOf<Pair<String, GlobalPaymentTransactionResponse>?>(null) } // approved card refund not yet saved
    // True while a terminal session is being polled. Cancel sets it false, and the polling loop
    // ends on that.
    var waitingForTerminal by remember { mutableStateOf(false) }
    var store by remember { mutableStateOf<CustomerInfo?>(null) }
    val storeId = user.storeId.orEmpty()
    // The same formatter as the printout's, used for every amount the screen shows.
    val money = { amount: Double -> LabelFormatter.INSTANCE.format(amount, user.currency, null) }

    // Runs again when the store or reload changes. On an error the previous list stays on screen
    // with the message above it. The list is sorted by the receiptDate strings, which puts
    // ISO-8601 timestamps written in the same form in time order.
    LaunchedEffect(storeId, reload) {
        when (val result = sales.fetchReceipts(storeId)) {
            is ResultState.Success -> { receipts = result.data.receipts.sortedByDescending { it.receiptDate }; loadError = null }
            is ResultState.Error -> loadError = result.message
            ResultState.Loading -> Unit
        }
    }
    // Runs once per store. If either call fails, the default settings stay and store stays null,
    // so a reprint then has no store name, address or phone.
    LaunchedEffect(storeId) {
        val settingsResult = settingsRepository.getReceiptSettings(storeId)
        if (settingsResult is ResultState.Success) settingsResult.data?.let { receiptSettings = it }
        // The store used for printouts is the first one whose id equals the user's storeId.
        val stores = NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext).fetchStores()
        if (stores is ResultState.Success) store = stores.data.firstOrNull { it.id == storeId }
    }
    // The terminal gives [amount] back to the card that made [payment]; the session is polled until it has a
    // result, and only an approved one comes back.
    suspend fun terminalRefund(payment: SalesReceiptPaymentResponse, amount: Double): GlobalPaymentTransactionResponse? {
        // The request carries this device's id from SecureSessionStore and a fresh random UUID.
        // Missing ids are sent as empty strings.
        val request = StartGlobalRefundPaymentRequest(storeId, SecureSessionStore(context.applicationContext).posDeviceId.orEmpty(),
            payment.paymentTypeId.orEmpty(), UUID.randomUUID().toString(), payment.providerRef.orEmpty(), amount, user.currency)
        // A new UUID is drawn for every call, so each run of terminalRefund starts a new session
        // on the terminal.
        val started = sales.startGlobalRefundPayment(UUID.randomUUID().toString(), request)
        // If the session does not start, an Error's message is shown and no card refund happens.
        if (started !is ResultState.Success) return null.also { message = (started as? ResultState.Error)?.message }
        terminal.startTransaction(started.data)
        waitingForTerminal = true
        // Each round waits the latest session's pollAfterSeconds, or 2 seconds when it is not
        // given. For example, a value of 3 waits 3000 ms. The loop ends once the status leaves
        // PENDING or Cancel clears the flag.
        while (waitingForTerminal && terminal.transaction?.status == "PENDING") {
            delay((terminal.transaction?.pollAfterSeconds ?: 2) * 1000L)
            // The flag is checked again after the delay, because Cancel may have been pressed
            // while waiting. In that case no further request is made.
            if (waitingForTerminal) applyRequest(terminal, sales)
        }
        // Leaving the loop with the flag already false can only come from Cancel.
        if (!waitingForTerminal) return null.also { message = "The card refund was canceled." }
        waitingForTerminal = false
        // An approved result counts only if it belongs to the current session's id, so an approval
        // left from an earlier session is ignored. Otherwise the terminal's error, or the final
        // status, is shown.
        return terminal.approvedTransaction?.takeIf { it.id == terminal.transaction?.id }
            ?: null.also { message = terminal.errorMessage ?: "The card was not refunded (${terminal.transaction?.status})." }
    }
    // The reprint runs on the screen's scope, and any printer message lands in message. The
    // trailing Unit makes the lambda return Unit rather than the launched Job.
    val reprint = { receipt: SalesReceiptDetailResponse ->
        busy = true
        scope.launch {
            reprintReceipt(context.applicationContext, savedReceiptPrintout(receipt, user, store, receiptSettings)) { message = it }
            busy = false
        }
        Unit
    }

    val pad = if (isCompact) 8.dp else 16.dp
    // If selectedNumber is null or is not in the loaded list, selected is null and the list view
    // is shown.
    val selected = receipts.firstOrNull { it.receiptNumber == selectedNumber }
    Column(modifier = Modifier.fillMaxSize().padding(pad)) {
        if (selected == null) {
            Text("Receipts", color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                label = { Text("Search by receipt number") },
                singleLine = true,
                trailingIcon = { if (search.isNotEmpty()) IconButton(onClick = { search = "" }) { Piece(ReceiptsComposables.clearSearchIcon) } },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            loadError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // A blank search shows everything. Otherwise the trimmed text is matched anywhere in
            // the number, ignoring case, so " 10 " matches "A-102".
            val shown = receipts.filter { search.isBlank() || it.receiptNumber.contains(search.trim(), ignoreCase = true) }
            // The empty-list text appears only without a load error, so a failed load does not
            // also claim there are no receipts.
            if (shown.isEmpty() && loadError == null) Text("No receipts yet.", color = posMutedTextColor())
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Rows are keyed by receipt number, and LazyColumn requires keys to be unique.
                // Tapping a row opens the receipt, clears the last message and leaves refund mode.
                items(shown, key = { it.receiptNumber }) { receipt ->
                    Row(
                        modifier = Modifier.fillMaxWidth().testTag("receipt:${receipt.receiptNumber}")
                            .clickable { selectedNumber = receipt.receiptNumber; message = null; refunding = false }
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text("Receipt ${receipt.receiptNumber}", color = posTextColor(), fontWeight = FontWeight.Medium)
                            Text(receiptDateLabel(receipt.receiptDate), color = posMutedTextColor(), style = MaterialTheme.typography.bodySmall)
                        }
                        when {
                            // The checks run in order: a refund receipt is tagged Refund even if
                            // its flags are set, and any refundStatus short of fullyRefunded reads
                            // as partly refunded.
                            receipt.receiptType == "REFUND" -> Text("Refund", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(end = 12.dp))
                            receipt.fullyRefunded -> Text("Refunded", color = posMutedTextColor(), modifier = Modifier.padding(end = 12.dp))
                            receipt.refundStatus != null -> Text("Partly refunded", color = posMutedTextColor(), modifier = Modifier.padding(end = 12.dp))
                        }
                        Text(money(receipt.totalMoney), color = posTextColor(), fontWeight = FontWeight.Bold)
                    }
                    HorizontalDivider()
                }
            }
        } else {
            // Going back clears refund mode and the message. Chosen quantities are cleared instead
            // when refund mode next opens.
            Button(onClick = { selectedNumber = null; refunding = false; message = null }) { Piece(ReceiptsComposables.backToReceiptsButton) }
            Text("Receipt ${selected.receiptNumber}", color = posTextColor(), fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 12.dp))
            // The date line also names the receipt a refund was made against.
            Text(receiptDateLabel(selected.receiptDate) + (selected.refundFor?.let { " · refund of receipt $it" } ?: ""), color = posMutedTextColor())
            selected.customerName?.let { Text(it, color = posTextColor()) }
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).padding(vertical = 8.dp)) {
                // Rows are keyed by line id. The quantity left to refund is refundableQuantity
                // when the server sends it, otherwise quantity minus refundedQuantity: 5 sold with
                // 2 refunded leaves 3.
                items(selected.lineItems, key = { it.id }) { line ->
                    val left = line.refundableQuantity ?: (line.quantity - line.refundedQuantity)
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text("${quantityLabel(line.quantity)} × ${line.itemName}", color = posTextColor())
                            if (line.refundedQuantity > 0.0) Text("${quantityLabel(line.refundedQuantity)} refunded", color = posMutedTextColor(),
                                style = MaterialTheme.typography.bodySmall)
                        }
                        // The stepper appears only in refund mode and only for lines with
                        // something left. Other lines show their total.
                        if (refunding && left > 0.0) {
                            val chosen = refundQuantities[line.id] ?: 0.0
                            // Minus takes off one, never going below zero.
                            OutlinedButton(onClick = { refundQuantities[line.id] = (chosen - 1).coerceAtLeast(0.0) }, enabled = chosen > 0.0,
                                modifier = Modifier.testTag("refund-minus:${line.itemName}")) { Piece(ReceiptsComposables.minusButton) }
                            Text(quantityLabel(chosen), color = posTextColor(), modifier = Modifier.width(40.dp).padding(horizontal = 8.dp))
                            // Plus adds one but stops at what is left. With 2.5 left, the steps
                            // are 0, 1, 2, 2.5.
                            OutlinedButton(onClick = { refundQuantities[line.id] = minOf(left, chosen + 1) }, enabled = chosen < left,
                                modifier = Modifier.testTag("refund-plus:${line.itemName}")) { Piece(ReceiptsComposables.plusButton) }
                        } else {
                            Text(money(line.totalMoney), color = posTextColor())
                        }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text("Tax", color = posMutedTextColor(), modifier = Modifier.weight(1f)); Text(money(selected.totalTax), color = posMutedTextColor())
            }
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Text("Total", color = posTextColor(), fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                Text(money(selected.totalMoney), color = posTextColor(), fontWeight = FontWeight.SemiBold)
            }
            message?.let { Text(it, color = posTextColor(), modifier = Modifier.padding(bottom = 8.dp)) }
            if (refunding) {
                // Each chosen quantity is priced at the line's totalMoney divided by its quantity,
                // and a line with no quantity counts as zero. Choosing 2 of 3 items totalling 9.00
                // gives 6.00.
                val refundTotal = roundCents(selected.lineItems.sumOf { line ->
                    (refundQuantities[line.id] ?: 0.0) * (if (line.quantity > 0.0) line.totalMoney / line.quantity else 0.0)
                })
                // This is what earlier refunds of this receipt already sent to a card: their
                // payments that carry a providerRef. Only refund receipts in the loaded list are
                // counted.
                val cardRefunded = receipts.filter { it.refundFor == selected.receiptNumber }.sumOf { r -> r.payments.filter { it.providerRef != null }.sumOf { it.moneyAmount } }
                // paid through a card terminal, and not yet all given back to the card
                val cardPayment = selected.payments.firstOrNull { it.providerRef != null }?.takeIf { it.moneyAmount > cardRefunded + 0.005 }
                // The card takes as much of the refund as it has left, and the rest is cash. With
                // a 20.00 card payment, 15.00 already returned and an 8.00 refund, the card gets
                // 5.00 and cash 3.00.
                val cardAmount = cardPayment?.let { minOf(refundTotal, roundCents(it.moneyAmount - cardRefunded)) } ?: 0.0
                Text(
                    if (cardPayment != null) "Card refund: ${money(cardAmount)}" +
                        (if (refundTotal > cardAmount) ", cash refund: ${money(roundCents(refundTotal - cardAmount))}" else "")
                    else "Cash refund: ${money(refundTotal)}",
                    color = posTextColor(), fontWeight = FontWeight.SemiBold,
                )
                // While polling, the terminal's error takes the place of the waiting text.
                if (waitingForTerminal) Text(terminal.errorMessage ?: "Waiting for the card terminal…", color = posTextColor())
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 8.dp)) {
                    // Outside a terminal wait, Cancel leaves refund mode and drops the chosen
                    // quantities.
                    TextButton(onClick = {
                        if (!waitingForTerminal) { refunding = false; refundQuantities.clear() }
                        // While the terminal waits, Cancel stops the wait and PageSaveCoroutine.kt cancels the session.
                        else terminal.transaction?.let { session -> waitingForTerminal = false; scope.launch { invokeCoroutine(sales, session.id) } }
                    }, enabled = !busy || waitingForTerminal) { Piece(ReceiptsComposables.cancelButton) }
                    Button(
                        onClick = {
                            busy = true
                            scope.launch {
                                // A card refund first reuses an approved, unsaved session for this
                                // same receipt, or else runs a new terminal session and keeps its
                                // approval. If no approval comes, the coroutine clears busy and
                                // stops without saving anything. A receipt with no remaining card
                                // payment goes straight to cash.
                                val card = cardPayment?.let { approvedRefund?.takeIf { a -> a.first == selected.receiptNumber }?.second
                                    ?: terminalRefund(it, cardAmount)?.also { t -> approvedRefund = Pair(selected.receiptNumber, t) }
                                    ?: run { busy = false; return@launch } }
                                // The saved method is the card payment's type, or "CARD" when it
                                // has none. A refund with no card session is saved as "CASH".
                                val method = if (card != null) cardPayment?.type ?: "CARD" else "CASH"
                                // toMap sends a copy of the chosen quantities, taken at this
                                // moment.
                                when (val result = refundReceiptLines(sales, selected, refundQuantities.toMap(), refundKey, method, card?.id)) {
                                    is ResultState.Success -> {
                                        // Only after a success are the key and the held approval
                                        // dropped. A failed save keeps both, so a retry reuses
                                        // them.
                                        refundKey = UUID.randomUUID().toString()
                                        approvedRefund = null
                                        refunding = false
                                        refundQuantities.clear()
                                        refundDone = result.data
                                        // For example, an 8.00 refund split as above reads "(5.00
                                        // to the card, the rest in cash)", with amounts in the
                                        // user's format.
                                        message = "Refunded ${money(result.data.totalMoney)} ${if (card == null) "in cash" else if (refundTotal > cardAmount) "(${money(cardAmount)} to the card, the rest in cash)" else "to the card"} (receipt ${result.data.receiptNumber})."
                                        // The reload brings in the new refund receipt, so
                                        // cardRefunded and the remaining quantities include it.
                                        reload++
                                    }
                                    is ResultState.Error -> message = donationErrorMessage(result) // a donation's fund may have spent it
                                    ResultState.Loading -> Unit
                                }
                                // Reached after either result. The early return above clears busy
                                // itself.
                                busy = false
                            }
                        },
                        enabled = !busy && refundTotal > 0.0,
                    ) { Piece(ReceiptsComposables.refundSaleButton) }
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // These actions show only outside refund mode, and all of them wait while
                    // busy.
                    Button(onClick = { reprint(selected) }, enabled = !busy) { Piece(ReceiptsComposables.printButton) }
                    // The address field starts with the customer's email, or empty.
                    OutlinedButton(onClick = { emailAddress = selected.customerEmail.orEmpty(); emailing = true }, enabled = !busy) {
                        Piece(ReceiptsComposables.emailButton)
                    }
                    // Refund receipts cannot be refunded again, and a fully refunded sale shows
                    // the button disabled.
                    if (selected.receiptType != "REFUND") OutlinedButton(
                        onClick = { refunding = true; refundQuantities.clear(); message = null },
                        enabled = !busy && !selected.fullyRefunded,
                    ) { Piece(ReceiptsComposables.refundButton) }
                }
            }
        }
    }

    // The dialog needs a selected receipt. Going back to the list hides it even though emailing
    // stays true.
    if (emailing && selected != null) {
        AlertDialog(
            onDismissRequest = { emailing = false },
            title = { Piece(ReceiptsComposables.emailReceiptLabel) },
            text = {
                OutlinedTextField(value = emailAddress, onValueChange = { emailAddress = it }, singleLine = true,
                    label = { Piece(ReceiptsComposables.emailAddressField) })
            },
            confirmButton = {
                Button(
                    onClick = {
                        busy = true
                        scope.launch {
                            // The address is trimmed, and each press sends with a fresh UUID.
                            val address = emailAddress.trim()
                            message = when (val result = sales.emailReceipt(selected.receiptNumber, UUID.randomUUID().toString(), address)) {
                                is ResultState.Success -> "Receipt sent to ${result.data.email}."
                                is ResultState.Error -> result.message
                                // A Loading result clears the message.
                                ResultState.Loading -> null
                            }
                            // The dialog closes after any result. An error shows as the screen's
                            // message.
                            emailing = false
                            busy = false
                        }
                    },
                    enabled = !busy && emailAddress.isNotBlank(),
                ) { Piece(ReceiptsComposables.emailReceiptButton) }
            },
            dismissButton = { TextButton(onClick = { emailing = false }) { Piece(ReceiptsComposables.cancelButton) } },
        )
    }

    // Print closes the dialog and reprints the new refund receipt, which savedReceiptPrintout
    // labels REFUND.
    refundDone?.let { refund ->
        AlertDialog(
            onDismissRequest = { refundDone = null },
            title = { Piece(ReceiptsComposables.printRefundTitle) },
            text = { Piece(ReceiptsComposables.refundCompletedMessage) },
            confirmButton = { TextButton(onClick = { refundDone = null; reprint(refund) }) { Piece(ReceiptsComposables.printButton) } },
            dismissButton = { TextButton(onClick = { refundDone = null }) { Piece(ReceiptsComposables.noThanksButton) } },
        )
    }
}

/** 2.0 shows as "2", 0.5 as "0.5". */
private fun quantityLabel(quantity: Double): String =
    if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
