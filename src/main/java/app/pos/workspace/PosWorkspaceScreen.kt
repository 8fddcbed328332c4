/*
 * The POS register, the dashboard's "POS" destination: the catalog items of the till's store as a
 * grid (SearchViewModel, RegisterCatalog.kt), a tap adding one of the item to the cart (a repeat
 * tap raises that line's quantity), the cart's lines and total, and Charge opening the checkout:
 * CheckoutPaymentPanel's header (payment methods, "Back to cart") over its entry panel (amount due,
 * cash received, suggested amounts, keypad, charge button). A charge (cash, another method, or the
 * card terminal's approved payment) saves the sale as completePayment does (current shift, CreateSalesReceiptRequest, SalesRepository.createReceipt
 * with an Idempotency-Key that stays the same until the sale goes through), prints the receipt on
 * the printers set for automatic receipts and opens the cash drawer (automaticReceiptTask,
 * ShowDrawerErrorCoroutine), clears the cart and shows the change due. SPLIT takes the sale in parts, each
 * of the amount typed, and saves it with every part's payment when the last one is paid. With the
 * DONATIONS feature the store's donation funds follow on the grid, and those that hold money pay.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import app.printing.PrintDetail
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import com.dalrorel.pos.data.remote.model.request.SalesReceiptDiscountRequest
import androidx.compose.material3.FilterChip
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.animation.core.animate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.CustomerInfo
import app.pos.product.Employee
import app.pos.product.PosProduct
import app.pos.product.ResultState
import app.printing.KitchenOrderLine
import app.printing.KitchenOrderPrinter
import app.printing.PrintSurcharge
import app.printing.PrintedReceipt
import app.printing.PrintedReceiptLine
import app.printing.PromotionVoucher
import app.printing.PromotionVoucherMapper
import app.printing.ReceiptPrinter
import app.printing.automaticReceiptTask
import app.cinema.CustomerDisplay
import app.cinema.CustomerDisplayReview
import app.cinema.KitchenDisplayTicketItem
import app.cinema.KitchenTicketSender
import app.cinema.CustomerDisplayCartItem
import app.cinema.CustomerDisplayDiscount
import app.cinema.CustomerDisplayCustomerDetails
import app.config.ConfiguredDisplaysStore
import app.config.SecureSessionStore
import app.remote.CatalogRepository
import app.remote.IdempotencyKeyStore
import app.remote.SalesRepository
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.request.CreateSalesReceiptRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptLineItemRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptPaymentRequest
import com.dalrorel.pos.data.remote.model.request.SalesReceiptSurchargeRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetSettingResponse
import com.dalrorel.pos.data.remote.model.response.DiningOptionResponse
import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse
import com.dalrorel.pos.data.remote.model.response.DonationFundDto
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse
import format.LabelFormatter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import network.NetworkModule
import pos.ui.theme.posBorderColor
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

/** Whether [flag] is set (PosWorkspaceDismissContinuation). */
fun isFlagSet2(flag: MutableState<Boolean>): Boolean = flag.value

/** Where the area that a press falls in stands, as a packed Offset (OutsideTapHandler). */
fun getTimestamp(origin: MutableState<Long>): Long = origin.value

/** Whether the field that OutsideTapHandler watches shows. */
fun isTicketReady(visible: MutableState<Boolean>): Boolean = visible.value

/** The bounds of the field that OutsideTapHandler watches. */
fun getTicketSelection(bounds: MutableState<Any?>): g3.g_2 = bounds.value as g3.g_2

/** Rounds to whole cents, half up (0.125 gives 0.13). */
fun roundCents(amount: Double): Double = java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toDouble()

/** The cart's total: each line's unit price times its quantity (or measured weight), less the line's own discounts, in cents. */
fun cartTotal(cart: List<TicketLine>): Double = roundCents(cart.sumOf { it.unitPrice * it.effectiveQuantity - lineDiscountAmounts(it).sum() })

/** The store's discounts of line scope (PRODUCT or CATEGORY) that a line of [productId] in [categoryId] may take. */
fun lineDiscountsFor(discounts: List<DiscountResponse>, productId: String, categoryId: String?): List<DiscountResponse> =
    discounts.filter { it.appliesTo != "ORDER" && (it.availableForAllItems || productId in it.productIds || categoryId in it.categoryIds) }

/** [discount] taken on a line of [unitPrice]: a percentage of each unit, or its fixed amount off each unit (never more than the unit's price). */
fun lineDiscount(discount: DiscountResponse, unitPrice: Double): AppliedLineDiscount {
    val value = discount.value ?: 0.0
    return AppliedLineDiscount(discount.id, discount.name, discount.discountType, value,
        if (discount.discountType == "PERCENTAGE") unitPrice * value / 100.0 else value.coerceAtMost(unitPrice))
}

/** What each of [line]'s own discounts takes off it: its amount per unit times the quantity, never more than is left of the line. */
fun lineDiscountAmounts(line: TicketLine): List<Double> {
    var left = roundCents(line.unitPrice * line.effectiveQuantity)
    @Suppress("UNCHECKED_CAST")
    return (line.discounts as List<AppliedLineDiscount>).map { discount ->
        roundCents(discount.amountPerUnit * line.effectiveQuantity).coerceAtMost(left).also { left = roundCents(left - it) }
    }
}

/** What a ticket discount takes off [base]: a percentage of it, or its fixed amount (never more than is left). */
fun ticketDiscountAmounts(discounts: List<AppliedTicketDiscount>, base: Double): List<Double> {
    var left = base
    return discounts.map { discount ->
        val amount = roundCents(if (discount.discountType == "PERCENTAGE") base * discount.value / 100.0 else discount.value).coerceAtMost(left)
        left = roundCents(left - amount)
        amount
    }
}

/** What [method] adds to the [amount] that it pays: its surcharge, a percentage or a fixed amount. */
fun paymentSurcharge(method: PaymentMethodResponse?, amount: Double): Double =
    if (method == null || method.surchargeValue <= 0.0) 0.0
    else roundCents(if (method.surchargeType == "PERCENTAGE") amount * method.surchargeValue / 100.0 else method.surchargeValue)

/** The lines' own surcharges (a percentage of the line, a fixed amount per unit), grouped by line. */
fun lineSurchargeAmounts(cart: List<TicketLine>): GroupedItems = TicketSurcharges.computeSurchargeAmounts(
    cart.map { it.surcharges }, cart.map { roundCents(it.unitPrice * it.effectiveQuantity) }, cart.map { it.quantity })

/**
 * Adds one of [item] to the cart: a repeat tap on the same item raises that line's quantity instead of adding a line.
 * A new line takes the item's [surcharges] (those that apply on their own).
 */
fun addItemToCart(cart: MutableList<TicketLine>, item: CatalogItemResponse, surcharges: List<AppliedLineSurcharge> = emptyList()) {
    val index = cart.indexOfFirst { it.productId == item.id && it.measuredWeight == null }
    if (index >= 0) {
        cart[index] = cart[index].let { it.edited(quantity = it.quantity + 1) }
    } else {
        cart.add(TicketLine(item.id, false, item.name, null, null, null, null, item.price, item.price, emptyList(), emptyList(),
            surcharges, emptyList(), false, 1, null, null, null, null, emptyList(), null))
    }
}

/** This line with another [quantity], [discounts] or [surcharges]. */
@Suppress("UNCHECKED_CAST")
fun TicketLine.edited(quantity: Int = this.quantity, discounts: List<AppliedLineDiscount> = this.discounts as List<AppliedLineDiscount>,
    surcharges: List<AppliedLineSurcharge> = this.surcharges as List<AppliedLineSurcharge>): TicketLine =
    copy(productId, isBilliardsSessionPreview, name, variantId, modifiers, comment, receiptNote, unitPrice, grossUnitPrice, selectedModifierOptions,
        discounts, surcharges, taxes, taxesOverridden, quantity, measuredWeight, measureUnit, measuredUnitPrice, measuredLineId, unitScannedAtMillis, donationTypeId)

/**
 * A cart line's quantity stepper (CapturedContentLambda): the line open in [openLine] takes [quantity], at most
 * [highest]; at [lowest] or below it leaves the cart and its dialog closes. The change starts the next sale after a
 * paid one ([completed], and what that sale's printing said in [chargeError]).
 */
fun onQuantityChanged(lowest: Double, highest: Double, cart: List<*>, openLine: MutableState<Int?>, completed: MutableState<CompletedSale?>,
    chargeError: MutableState<String?>, quantity: Int?): Any {
    @Suppress("UNCHECKED_CAST")
    val lines = cart as MutableList<TicketLine>
    val index = openLine.value?.takeIf { it in lines.indices } ?: return Unit
    val wanted = (quantity ?: 0).toDouble()
    if (wanted <= lowest) {
        lines.removeAt(index)
        openLine.value = null
    } else {
        lines[index] = lines[index].edited(quantity = wanted.coerceAtMost(highest).toInt())
    }
    completed.value = null
    chargeError.value = null
    return Unit
}

/** A line of [item] sold by its [weight] (in its measure unit), or at the [price] typed for a variable-price item. */
fun measuredLine(item: PosProduct, weight: Double?, price: Double?): TicketLine =
    TicketLine(item.id, false, item.name, null, null, null, null, price ?: item.price, price ?: item.price, emptyList(), emptyList(),
        emptyList(), emptyList(), false, 1, weight, item.measureUnit, null, null, emptyList(), null)

/** The cart as the line items of a receipt or an open ticket, each with its own discounts' amounts. */
fun cartLineItems(cart: List<TicketLine>): List<SalesReceiptLineItemRequest> = cart.map {
    @Suppress("UNCHECKED_CAST")
    SalesReceiptLineItemRequest(it.productId.ifEmpty { null }, it.variantId, it.name, it.effectiveQuantity, it.unitPrice, lineNote = it.comment,
        lineDiscounts = (it.discounts as List<AppliedLineDiscount>).zip(lineDiscountAmounts(it)) { d, amount ->
            SalesReceiptDiscountRequest(d.id, d.name, d.discountType, amount, d.value.takeIf { _ -> d.discountType == "PERCENTAGE" })
        },
        lineSurcharges = TicketSurcharges.toSurchargeRequests(it.surcharges) as List<SalesReceiptSurchargeRequest>, donationTypeId = it.donationTypeId)
}

/**
 * An open ticket's lines back in the cart: whole quantities as a count, others as a measured amount; each with its own
 * discounts (a percentage of each unit, or its amount shared over the units) and surcharges.
 */
fun ticketCartLines(ticket: OpenTicketResponse): List<TicketLine> = ticket.lineItems.map {
    val whole = it.quantity % 1.0 == 0.0
    val discounts = it.lineDiscounts.map { d ->
        val perUnit = if (d.type == "PERCENTAGE") it.price * (d.percentage ?: 0.0) / 100.0 else d.moneyAmount / it.quantity
        AppliedLineDiscount(d.id.orEmpty(), d.name.orEmpty(), d.type.orEmpty(), d.percentage ?: perUnit, perUnit)
    }
    val surcharges = it.lineSurcharges.map { s -> AppliedLineSurcharge(s.id, s.name, s.type, s.value) }
    TicketLine(it.itemId.orEmpty(), false, it.itemName, it.variantId, null, it.lineNote, null, it.price, it.price, emptyList(), discounts,
        surcharges, emptyList(), false, if (whole) it.quantity.toInt() else 1, if (whole) null else it.quantity, it.measureUnit, null, null,
        emptyList(), null)
}

/**
 * Keeps the cart open: on [ticket] (its lines replaced) or, with none, on a new ticket named [name] (of [preset], when one
 * is picked); [customerId], the note [comment] and the order type [diningOption] go with it.
 */
suspend fun saveCartAsTicket(
    salesRepository: SalesRepository,
    storeId: String,
    employeeId: String,
    ticket: OpenTicket?,
    name: String,
    cart: List<TicketLine>,
    customerId: String? = null,
    comment: String? = null,
    diningOption: String? = null,
    preset: OpenTicketPresetResponse? = null,
): ResultState<OpenTicketResponse> {
    if (ticket != null) {
        return salesRepository.updateOpenTicket(ticket.id, UpdateOpenTicketRequest(comment = comment, customerId = customerId, diningOption = diningOption, lineItems = cartLineItems(cart)))
    }
    val key = UUID.randomUUID().toString()
    return salesRepository.createOpenTicket(
        key, CreateOpenTicketRequest(key, storeId, employeeId, customerId = customerId, name = name, openTicketCategory = preset?.categoryId,
            openTicketPresetId = preset?.id, comment = comment, diningOption = diningOption, lineItems = cartLineItems(cart)),
    )
}

/**
 * The register's sale in progress kept on the device for [storeId] (PosCartSessionSnapshot), so that
 * it outlasts a sign-out or a restart; none, once the sale is paid, kept on a ticket or emptied.
 */
fun saveCartSession(context: Context, storeId: String, snapshot: PosCartSessionSnapshot?) {
    val saved = context.getSharedPreferences("pos_cart_session", Context.MODE_PRIVATE).edit()
    if (snapshot == null) saved.remove(storeId) else saved.putString(storeId, Json.encodeToString(PosCartSessionSnapshot.Companion.serializer(), snapshot))
    saved.apply()
}

/** The sale in progress that was kept for [storeId], if any. */
fun loadCartSession(context: Context, storeId: String): PosCartSessionSnapshot? =
    context.getSharedPreferences("pos_cart_session", Context.MODE_PRIVATE).getString(storeId, null)
        ?.let { runCatching { Json.decodeFromString(PosCartSessionSnapshot.Companion.serializer(), it) }.getOrNull() }

/** Every active item sold in the store, page after page. */
suspend fun loadRegisterItems(repository: CatalogRepository, storeId: String?): ResultState<List<CatalogItemResponse>> {
    val items = mutableListOf<CatalogItemResponse>()
    var cursor: String? = null
    do {
        when (val page = repository.listItems(storeId, "active", null, null, null, "name", cursor, 200)) {
            is ResultState.Success -> {
                items += page.data?.items.orEmpty()
                cursor = page.data?.nextCursor
            }
            is ResultState.Error -> return page
            ResultState.Loading -> return ResultState.Loading
        }
    } while (cursor != null)
    return ResultState.Success(items)
}

/**
 * Saves the cart as one sales receipt paid with [paymentMethod] (cash when none), as
 * completePayment does: the current shift (a failed lookup leaves shiftId null), the receipt
 * request sent with [idempotencyKey], then the completed sale with the change due on [tendered].
 * The request and totals to print come back with it. Paying [openTicketId] closes that ticket;
 * [customerId] names the customer of the sale; the ticket [surcharges] are charged on the cart's total.
 * A split sale's [earlierParts] (each part's method and row) are paid first; [paymentMethod] pays the
 * rest, through the card terminal's approved [terminalPayment] when it has one. The [offers] that the
 * cart holds come off first, then the ticket [discounts]. The sale's order type is its [diningOption].
 */
suspend fun chargeCurrentCart(
    salesRepository: SalesRepository,
    shiftRepository: ShiftRepository,
    idempotencyKey: String,
    storeId: String,
    employeeId: String,
    cart: List<TicketLine>,
    paymentMethod: PaymentMethodResponse?,
    tendered: Double,
    openTicketId: String? = null,
    customerId: String? = null,
    surcharges: List<AppliedTicketSurcharge>,
    earlierParts: List<Pair<PaymentMethodResponse?, SplitPaymentRow>>,
    terminalPayment: GlobalPaymentTransactionResponse?,
    discounts: List<AppliedTicketDiscount>,
    offers: List<OfferMatch> = emptyList(),
    diningOption: String? = null,
): ResultState<Pair<CompletedSale, SalesReceiptRequestTotals>> {
    val total = cartTotal(cart)
    val afterOffers = roundCents(total - offers.sumOf { it.discountAmount })
    val discountAmounts = ticketDiscountAmounts(discounts, afterOffers)
    val afterDiscount = roundCents(afterOffers - discountAmounts.sum())
    @Suppress("UNCHECKED_CAST")
    val surchargeLines = TicketSurcharges.computeItemSurcharges(surcharges, afterDiscount) as List<TicketSurchargeLine>
    val lineSurcharges = lineSurchargeAmounts(cart)
    val due = roundCents(afterDiscount + lineSurcharges.total + TicketSurcharges.totalAmount(surchargeLines))
    @Suppress("UNCHECKED_CAST")
    val surchargeRequests = TicketSurcharges.toSalesRequests(surcharges) as List<SalesReceiptSurchargeRequest>
    val paidBefore = earlierParts.sumOf { it.second.baseAmount } // toward the sale, without the methods' surcharges
    val lastPart = roundCents(due - paidBefore)
    val shift = shiftRepository.fetchCurrentShift(storeId)
    val shiftId = if (shift is ResultState.Success) shift.data.shift?.id else null
    val request = CreateSalesReceiptRequest(
        clientOrderId = idempotencyKey,
        storeId = storeId,
        employeeId = employeeId,
        shiftId = shiftId,
        openTicketId = openTicketId,
        customerId = customerId,
        diningOption = diningOption,
        lineItems = cartLineItems(cart),
        totalDiscounts = offers.map { SalesReceiptDiscountRequest(it.offerId, it.name, "FIXED_AMOUNT", it.discountAmount, null, "ORDER") } + discounts.mapIndexed { i, it ->
            SalesReceiptDiscountRequest(it.id, it.name, it.discountType, discountAmounts[i], it.value.takeIf { _ -> it.discountType == "PERCENTAGE" }, "ORDER")
        },
        totalSurcharges = surchargeRequests,
        // The parts of a split sale already taken, then this payment for what is left.
        // A method's surcharge comes on top of the part it pays (base_amount).
        payments = (earlierParts.map { (method, row) -> Triple(method, row, row.terminalTransaction) } +
            Triple(paymentMethod, null, terminalPayment)).map { (method, row, terminal) ->
            val base = row?.baseAmount ?: lastPart
            val charged = row?.chargedAmount ?: roundCents(lastPart + paymentSurcharge(method, lastPart))
            SalesReceiptPaymentRequest(
                clientPaymentId = terminal?.clientPaymentId ?: UUID.randomUUID().toString(),
                paymentTypeId = method?.id ?: "cash",
                donationTypeId = parseDonationTag(method?.id), // a donation fund's method pays from that fund
                name = method?.name ?: "Cash",
                type = method?.methodType ?: "CASH",
                moneyAmount = charged,
                baseAmount = base.takeIf { it != charged },
                provider = terminal?.provider,
                providerRef = terminal?.providerTransactionId,
            )
        },
    )
    return when (val result = salesRepository.createReceipt(idempotencyKey, request)) {
        is ResultState.Success -> {
            // The server's total when it gives one, else the cart's.
            val chargedBefore = earlierParts.sumOf { it.second.chargedAmount }
            val received = result.data.totalMoney.takeIf { it > 0.0 } ?: roundCents(chargedBefore + lastPart + paymentSurcharge(paymentMethod, lastPart))
            val change = roundCents((tendered - (received - chargedBefore)).coerceAtLeast(0.0))
            val sale = CompletedSale(result.data.receiptNumber, received, 0.0, change, true, 0.0, null, null, null, null)
            ResultState.Success(sale to SalesReceiptRequestTotals(request, total, result.data.totalTax, surchargeLines, lineSurcharges,
                result.data.paymentSurchargeName, result.data.paymentSurcharge, offers.map { it.name to it.discountAmount } + discounts.map { it.name }.zip(discountAmounts), cart,
                result.data.promotionVouchers.firstOrNull { it.status == "ISSUED" }?.let { PromotionVoucherMapper.toVoucher(it) }))
        }
        is ResultState.Error -> result
        ResultState.Loading -> ResultState.Loading
    }
}

/**
 * The request that was saved with the cart's total, the server's tax, the surcharges' amounts (the
 * ticket's, the lines'), the payment methods' surcharge that the server counted and the offers and
 * ticket discounts (name and amount taken off), the cart's [lines] as sold, and the promotion voucher that the sale
 * issued, for the printed receipt.
 */
class SalesReceiptRequestTotals(val request: CreateSalesReceiptRequest, val total: Double, val tax: Double,
    val surcharges: List<TicketSurchargeLine>, val lineSurcharges: GroupedItems, val paymentSurchargeName: String?, val paymentSurcharge: Double,
    val discounts: List<Pair<String, Double>>, val lines: List<TicketLine>, val voucher: PromotionVoucher? = null)

/**
 * The printed form of a completed sale, headed by the store (name, address, phone) when known: a
 * weighed line with its weight, a split sale with each part's payment, and its [orderType] over the lines.
 */
fun completedSaleReceipt(
    sale: CompletedSale,
    saved: SalesReceiptRequestTotals,
    user: AuthUser,
    store: CustomerInfo?,
    cashierName: String,
    paymentName: String,
    settings: ReceiptSettingsResponse,
    orderType: String? = null,
): PrintedReceipt {
    val money = { amount: Double -> LabelFormatter.INSTANCE.format(amount, user.currency, null) }
    val lines = saved.request.lineItems.mapIndexed { index, it ->
        PrintedReceiptLine(it.itemName, it.quantity.toInt().coerceAtLeast(1), money(roundCents(it.quantity * it.price)), money(it.price), null,
            emptyList<Nothing>(), emptyList<Nothing>(), it.lineDiscounts.map { d -> PrintDetail(d.name, "-" + money(d.moneyAmount)) }, TicketSurcharges.toDisplayLines(saved.lineSurcharges.getGroup(index), user.currency),
            saved.lines.getOrNull(index)?.takeIf { line -> line.measuredWeight != null }?.let { line -> "${line.measuredWeight} ${line.measureUnit.orEmpty()} × ${money(it.price)}" })
    }
    return PrintedReceipt(
        user.businessName, store?.name.orEmpty(), store?.address, store?.phone, sale.saleNumber, orderType?.uppercase(), false, null, System.currentTimeMillis(), lines,
        money(saved.total), saved.discounts.sumOf { it.second }.takeIf { it > 0.0 }?.let { money(roundCents(it)) },
        saved.discounts.map { (name, amount) -> PrintDetail(name, "-" + money(amount)) },
        saved.discounts.takeIf { it.isNotEmpty() }?.let { money(roundCents(saved.total - it.sumOf { d -> d.second })) }, money(saved.tax), emptyList<Nothing>(), null, null,
        TicketSurcharges.surchargeSummary(saved.surcharges, saved.lineSurcharges, user.currency),
        null, saved.paymentSurchargeName, saved.paymentSurcharge.takeIf { it > 0.0 }?.let(money), null, money(sale.ticketTotal), paymentName,
        saved.request.payments.takeIf { it.size > 1 }?.map { kotlin.Pair(it.name, money(it.moneyAmount)) }.orEmpty(), cashierName, sale.orderName, null, null,
        settings, true, saved.voucher,
    )
}

/** The register's "Open drawer" (CashDrawerOpenAction): each enabled, tested printer pulses its drawer, and the outcome is told. */
fun openCashDrawerManually(scope: CoroutineScope, statusMessageState: MutableState<String?>, context: Context) {
    scope.launch {
        val result = ReceiptPrinter.testPrinterConnectionAsync(context.applicationContext)
        statusMessageState.value = when {
            result.printerCount == 0 -> "No receipt printer is configured for the cash drawer."
            result.failedPrinters.isNotEmpty() -> "The cash drawer did not open on ${result.failedPrinters.joinToString()}."
            else -> "Cash drawer opened."
        }
    }
}

@Composable
fun PosWorkspaceScreen(
    user: AuthUser,
    activeEmployee: Employee?,
    isCompact: Boolean,
    handedTicket: MutableState<OpenTicketResponse?>,
    // The sale in progress, kept by the caller so that it outlasts a visit to another screen.
    cart: SnapshotStateList<TicketLine>,
    ticketState: MutableState<OpenTicket?>,
    customerState: MutableState<CustomerResponse?>,
    surcharges: SurchargeStore,
    noteState: MutableState<String?>,
    discounts: SnapshotStateList<AppliedTicketDiscount>, // the ticket discounts applied to the sale
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val catalog = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    val shifts = remember(context) { NetworkModule.INSTANCE.provideShiftsRepository(context.applicationContext) }
    val customersRepository = remember(context) { NetworkModule.INSTANCE.provideCustomersRepository(context.applicationContext) }
    val settings = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    val keys = remember { IdempotencyKeyStore() }
    val catalogModel = registerCatalog(user.storeId)
    val catalogState by catalogModel.uiState.collectAsState()
    val items = catalogState.products
    var storeMethods by remember { mutableStateOf<List<PaymentMethodResponse>>(emptyList()) }
    // The store's donation funds (DONATIONS on): each a tile that adds a donation, and each with a balance a method that pays from it.
    val donations = rememberDonationState(user.storeId, visible = true)
    val methods = storeMethods + donations.getPaymentMethods()
    var selectedMethodId by remember { mutableStateOf<String?>(null) }
    var receiptSettings by remember { mutableStateOf(ReceiptSettingsResponse()) }
    var checkingOut by remember { mutableStateOf(false) }
    var cashInput by remember { mutableStateOf(TextFieldValue("")) }
    var charging by remember { mutableStateOf(false) }
    val chargeErrorState = remember { mutableStateOf<String?>(null) }
    var chargeError by chargeErrorState
    val printerStatus = remember { mutableStateOf<String?>(null) } // what "Open drawer" or "Reprint receipt" last told
    var lastReceipt by remember { mutableStateOf<PrintedReceipt?>(null) } // the paid sale's receipt, for a reprint
    var expenseTypes by remember { mutableStateOf<List<ExpenseTypeResponse>>(emptyList()) } // the cash expenses shown on the grid
    var expense by remember { mutableStateOf<ExpenseTypeResponse?>(null) } // the expense being recorded
    val completedState = remember { mutableStateOf<CompletedSale?>(null) }
    var completed by completedState
    // A completed sale's panel fades in: the layer (PosWorkspaceAlphaSetter) reads this alpha as each frame draws.
    val completedAlpha = remember { mutableStateOf(0f) }
    LaunchedEffect(completed) { completedAlpha.value = 0f; if (completed != null) animate(0f, 1f) { value, _ -> completedAlpha.value = value } }
    var ticket by ticketState // the open ticket the cart is on
    var ticketsOpen by remember { mutableStateOf(false) } // the list of Open tickets shows
    val openTickets = remember { mutableStateListOf<OpenTicket>() } // the store's open tickets, as the holders keep them
    val draft = remember(user.storeId) { TicketDraftStore(context.applicationContext, user.storeId.orEmpty()) }
    val orderType = remember { mutableStateOf("") } // the sale's order type: a dining option's id, or none
    val diningOptions = remember { mutableStateOf<List<DiningOptionResponse>>(emptyList()) } // the store's
    var presets by remember { mutableStateOf(OpenTicketPresetSettingResponse()) } // the store's ticket presets and their categories
    val presetToOpen = remember { mutableStateOf<OpenTicketPresetResponse?>(null) } // a preset's code scanned
    val redeem = remember { mutableStateOf(false) } // the customer's loyalty points redeemed on the sale
    val ticketBusy = remember { mutableStateOf(false) } // a ticket's customer being saved
    val billPrinting = remember { mutableStateOf(false) }
    val storeState = remember { mutableStateOf<CustomerInfo?>(null) }
    var store by storeState
    var ticketName by remember { mutableStateOf<TextFieldValue?>(null) } // the new ticket's name being typed
    var customer by customerState // the customer of the sale
    var note by noteState // the ticket's note
    var noteInput by remember { mutableStateOf<TextFieldValue?>(null) } // the note being written
    var pickingSurcharges by remember { mutableStateOf(false) }
    val openLineState = remember { mutableStateOf<Int?>(null) } // the cart line whose quantity and own surcharges are being changed
    var openLine by openLineState
    var storeDiscounts by remember { mutableStateOf<List<DiscountResponse>>(emptyList()) } // the store's active discounts
    val offeredDiscounts = storeDiscounts.filter { it.appliesTo == "ORDER" } // those on the whole sale
    var offers by remember { mutableStateOf<List<OfferResponse>>(emptyList()) } // the mix-and-match offers, matched to the cart as it changes
    var pickingDiscounts by remember { mutableStateOf(false) }
    var measuring by remember { mutableStateOf<PosProduct?>(null) } // an item sold by weight, or at a price typed at the till
    val splitState = remember { mutableStateOf(false) }
    var splitActive by splitState
    val splitParts = remember { mutableStateListOf<SplitPaymentRow>() } // a split sale's parts already taken
    var partInput by remember { mutableStateOf(TextFieldValue("")) } // the amount of a split's next part
    val terminal = remember { GlobalPaymentState() } // the card terminal's payment session
    var waitingForTerminal by remember { mutableStateOf(false) }
    var unresolvedPayment by remember { mutableStateOf(false) } // a terminal session of this till that no sale holds
    var receiptSentTo by remember { mutableStateOf<String?>(null) } // the email that the customer gave for the paid sale's receipt
    var customerReview by remember { mutableStateOf<CustomerDisplayReview?>(null) } // the review that the customer left for it
    var entryRequest by remember { mutableStateOf<String?>(null) } // the customer's details asked on the display
    // The store's ticket surcharges, picked on and off in their dialog.
    @Suppress("UNCHECKED_CAST")
    val offered = TicketSurcharges.orderSurcharges(surcharges.getSurcharges(), user.storeId) as List<SurchargeResponse>
    var customers by remember { mutableStateOf<List<CustomerResponse>?>(null) } // the list to pick from
    val picked = remember { mutableStateOf<CustomerResponse?>(null) }
    val currency = user.currency
    val employeeId = activeEmployee?.id ?: user.userId
    val total = cartTotal(cart)
    val offerMatches = matchOffers(offers, offerCartUnits(cart) { id -> items.firstOrNull { it.id == id }?.categoryId })
    val afterOffers = roundCents(total - offerMatches.sumOf { it.discountAmount })
    val discountAmounts = ticketDiscountAmounts(discounts, afterOffers)
    // The ticket's surcharges that the cashier picked, charged on the cart's total less its offers and discounts.
    @Suppress("UNCHECKED_CAST")
    val surchargeLines = TicketSurcharges.computeItemSurcharges(surcharges.getSurchargeItems(), roundCents(afterOffers - discountAmounts.sum())) as List<TicketSurchargeLine>
    val lineSurcharges = lineSurchargeAmounts(cart)
    val due = roundCents(afterOffers - discountAmounts.sum() + lineSurcharges.total + TicketSurcharges.totalAmount(surchargeLines))
    val left = roundCents(due - splitParts.sumOf { it.baseAmount }) // what the split's parts leave to pay
    val part = if (splitActive) partInput.text.toDoubleOrNull()?.takeIf { it > 0.0 }?.coerceAtMost(left) ?: left else left
    val partCharged = roundCents(part + paymentSurcharge(methods.firstOrNull { it.id == selectedMethodId }, part)) // with the method's surcharge

    var loadKey by remember { mutableStateOf(0) } // the dashboard's Retry after a load error loads again
    LaunchedEffect(user.storeId, loadKey) {
        // The store's ticket presets (which a scan names too) and its dining options.
        (settings.getOpenTicketPresets(user.storeId.orEmpty()) as? ResultState.Success)?.data?.let { presets = it }
        (settings.getDiningOptions() as? ResultState.Success)?.data?.let { diningOptions.value = storeDiningOptions(it.options, user.storeId) }
        val methodsResult = settings.getPaymentMethods()
        if (methodsResult is ResultState.Success) {
            // The store's methods (storeScope SELECTED names its stores).
            storeMethods = methodsResult.data?.methods.orEmpty().filter {
                it.enabled && (it.storeScope != "SELECTED" || user.storeId in it.storeIds)
            }
            selectedMethodId = (storeMethods.firstOrNull { it.methodType == "CASH" } ?: storeMethods.firstOrNull())?.id
        }
        val settingsResult = settings.getReceiptSettings(user.storeId)
        if (settingsResult is ResultState.Success) settingsResult.data?.let { receiptSettings = it }
        surcharges.loadSurcharges(catalog)
        (catalog.getDiscounts() as? ResultState.Success)?.let { found ->
            storeDiscounts = found.data.filter { it.active && (it.storeIds.isEmpty() || user.storeId in it.storeIds) }
        }
        (catalog.getOffers() as? ResultState.Success)?.let { found -> offers = found.data }
        (shifts.listExpenseTypes() as? ResultState.Success)?.let { found -> expenseTypes = found.data.filter { it.active } }
        (settings.getBusinessFeatures() as? ResultState.Success)?.data?.let { donations.isEnabled = "DONATIONS" in it.enabled }
        donations.fetchFundBalance()
        val stores = NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext).fetchStores()
        if (stores is ResultState.Success) store = stores.data.firstOrNull { it.id == user.storeId }
    }

    // A card payment that this till's terminal took without a sale (the app stopped on the way) is
    // checked again or marked not charged before the till goes on.
    LaunchedEffect(user.storeId) {
        val storeId = user.storeId ?: return@LaunchedEffect
        val posDeviceId = SecureSessionStore(context.applicationContext).getPosDeviceId() ?: return@LaunchedEffect
        (sales.getUnresolvedGlobalPayment(storeId, posDeviceId) as? ResultState.Success)?.data?.transaction?.let {
            terminal.startTransaction(it)
            unresolvedPayment = true
        }
    }

    // The paired customer displays show the sale as it stands, until a paid sale's total takes its place.
    LaunchedEffect(cart.toList(), due, completed) {
        val displays = ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
        if (displays.none { it.type == "CUSTOMER_FACING" } || (cart.isEmpty() && completed != null)) return@LaunchedEffect
        val items = cart.map { CustomerDisplayCartItem(it.name, it.comment.orEmpty(), it.quantity, roundCents(it.unitPrice * it.effectiveQuantity - lineDiscountAmounts(it).sum()), null, null, null, emptyList<Any>()) }
        val surcharge = roundCents(lineSurcharges.total + TicketSurcharges.totalAmount(surchargeLines))
        // The offers and ticket discounts that come off the lines' total, so that the display's sums add up.
        val taken = offerMatches.map { it.name to it.discountAmount } + discounts.map { it.name }.zip(discountAmounts)
        CustomerDisplay.sendCartUpdate(displays, currency, currencySymbol(currency), items, total, roundCents(taken.sumOf { it.second }),
            taken.map { (name, amount) -> CustomerDisplayDiscount(name, "-" + money(amount, currency), amount) }, 0.0, emptyList(),
            TicketSurcharges.sectionTitle(null, surchargeLines, lineSurcharges.total > 0.0), surcharge, null, 0.0, due)
    }

    // The sale in progress comes back when the till opens on an empty cart (after a sign-in or a
    // restart): its lines, discounts and surcharges, then its open ticket and customer; from then on
    // it is kept as it changes.
    var sessionRestored by remember { mutableStateOf(false) }
    suspend fun storeCustomer(id: String) = (customersRepository.findCustomers() as? ResultState.Success)?.data?.customers?.firstOrNull { it.id == id }
    LaunchedEffect(user.storeId) {
        val storeId = user.storeId ?: return@LaunchedEffect
        val kept = loadCartSession(context, storeId)
        kept?.let { orderType.value = it.selectedOrderType }
        val saved = kept?.takeIf { cart.isEmpty() && ticket == null }
        if (saved != null) {
            cart.addAll(saved.lines)
            discounts.addAll(saved.discounts)
            surcharges.getSurchargeItems().addAll(saved.surcharges)
        }
        sessionRestored = true
        saved?.selectedOpenTicketId?.let { id ->
            (sales.listOpenTickets(storeId) as? ResultState.Success)?.data?.tickets?.firstOrNull { it.id == id }?.let { ticket = it.toOpenTicket(); note = it.comment }
        }
        saved?.selectedCustomerId?.let { id -> storeCustomer(id)?.let { customer = it } }
    }
    LaunchedEffect(sessionRestored, cart.toList(), discounts.toList(), surcharges.getSurchargeItems().toList(), customer?.id, ticket?.id, orderType.value) {
        val storeId = user.storeId?.takeIf { sessionRestored } ?: return@LaunchedEffect
        saveCartSession(context, storeId, PosCartSessionSnapshot(cart.toList(), discounts.toList(), surcharges.getSurchargeItems().toList(),
            customer?.id, orderType.value, ticket?.id).takeIf { cart.isNotEmpty() })
    }

    // A ticket handed over (a table's, a seated party's, or one from Open tickets) takes the cart:
    // a sale on no ticket yet moves onto it, another ticket's cart is replaced; the ticket's customer comes with it.
    fun takeTicket(handed: OpenTicket) {
        if (ticket != null) {
            cart.clear()
            customer = null
        }
        ticket = handed
        note = handed.comment
        orderType.value = handed.orderType.orEmpty()
        cart.addAll(handed.lines)
        completed = null
        handed.customerId?.let { id -> scope.launch { storeCustomer(id)?.let { customer = it } } }
    }
    LaunchedEffect(handedTicket.value) {
        val handed = handedTicket.value ?: return@LaunchedEffect
        handedTicket.value = null
        takeTicket(handed.toOpenTicket())
    }

    val saveTicket: (String) -> Unit = save@{ name ->
        val storeId = user.storeId ?: return@save
        scope.launch {
            when (val result = saveCartAsTicket(sales, storeId, employeeId, ticket, name, cart.toList(), customer?.id, note, orderType.value.ifEmpty { null })) {
                is ResultState.Success -> { cart.clear(); ticket = null; customer = null; note = null; orderType.value = ""; surcharges.getSurchargeItems().clear(); discounts.clear(); ticketName = null; chargeError = null }
                is ResultState.Error -> chargeError = result.message
                ResultState.Loading -> Unit
            }
        }
    }

    // The card terminal takes [amount] in a payment session that is polled until it has a result
    // (cardTerminalPayment, as Cinema takes it); an approved session comes back, a declined or canceled one leaves its message.
    suspend fun terminalCharge(storeId: String, method: PaymentMethodResponse, amount: Double): GlobalPaymentTransactionResponse? {
        val posDeviceId = SecureSessionStore(context.applicationContext).getPosDeviceId().orEmpty()
        waitingForTerminal = true
        return cardTerminalPayment(sales, terminal, storeId, posDeviceId, method, amount, currency) { waitingForTerminal }
            .also { waitingForTerminal = false } ?: null.also { chargeError = terminal.errorMessage }
    }

    // The customer types their details on the display's tablet; once sent they become a new
    // customer of the business and the sale's customer.
    fun askCustomerOnDisplay() {
        val request = UUID.randomUUID().toString()
        entryRequest = request
        scope.launch {
            val displays = ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
            CustomerDisplay.startCustomerEntry(displays, request, CustomerDisplayCustomerDetails("", null, null, null, null, null, null))
            while (entryRequest == request) {
                val sent = CustomerDisplay.findSubmittedEntry(displays, request)
                if (sent == null) { delay(1_000); continue }
                entryRequest = null
                val created = customersRepository.createCustomer(
                    CreateCustomerRequest(sent.name, sent.email, sent.phone, sent.address, sent.city, sent.state, sent.postalCode))
                when (created) {
                    is ResultState.Success -> { customer = created.data; customers = null }
                    is ResultState.Error -> chargeError = created.message
                    ResultState.Loading -> Unit
                }
            }
        }
    }

    val charge: () -> Unit = charge@{
        val storeId = user.storeId ?: return@charge
        val method = methods.firstOrNull { it.id == selectedMethodId }
        val isCash = method == null || method.methodType == "CASH"
        // Cash takes what was received; another method takes the amount due.
        val tendered = if (isCash) cashInput.text.toDoubleOrNull() ?: partCharged else partCharged
        charging = true
        chargeError = null
        scope.launch {
            // A method with a card terminal is paid there first; the sale goes on only once it is approved.
            val approved = if (method?.useGlobalPayments == true) terminalCharge(storeId, method, partCharged) ?: run { charging = false; return@launch } else null
            // A split's part short of what is left is taken on its own; the last part saves the sale.
            if (part < left) {
                splitParts += SplitPaymentRow(UUID.randomUUID().toString(), method?.id ?: "cash", partInput as Any as q4.u0_2, true, part, partCharged, approved, false)
                partInput = TextFieldValue("")
                cashInput = TextFieldValue("")
                charging = false
                return@launch
            }
            val earlierParts = splitParts.map { row -> methods.firstOrNull { it.id == row.paymentMethodId } to row }
            val cashier = activeEmployee?.name ?: user.displayName
            val result = chargeCurrentCart(sales, shifts, keys.current(), storeId, employeeId,
                cart.toList(), method, tendered, ticket?.id, customer?.id ?: ticket?.customerId, surcharges.getSurchargeItems().toList(), earlierParts, approved,
                discounts.toList(), offerMatches, orderType.value.ifEmpty { null })
            charging = false
            when (result) {
                is ResultState.Success -> {
                    keys.rotate()
                    val (sale, saved) = result.data
                    val orderTypeName = orderTypeName(diningOptions.value, orderType.value)
                    val receipt = completedSaleReceipt(sale, saved, user, store, cashier, method?.name ?: "Cash", receiptSettings, orderTypeName)
                    // The kitchen's copy: each line with its item's category, for the kitchen printer groups' routing.
                    val kitchenLines = cart.map { line ->
                        KitchenOrderLine(line.productId, items.firstOrNull { it.id == line.productId }?.categoryId, line.name, line.quantity, null, line.comment)
                    }
                    val kitchenTable = ticket?.name.orEmpty()
                    val kitchenHeader = listOf(kitchenTable, orderTypeName.orEmpty()).filter { it.isNotBlank() }.joinToString(" - ") // the ticket, its order type
                    val kitchenCustomer = customer?.name
                    cart.clear()
                    ticket = null
                    customer = null
                    note = null
                    orderType.value = ""
                    surcharges.getSurchargeItems().clear()
                    discounts.clear()
                    splitParts.clear()
                    splitActive = false
                    partInput = TextFieldValue("")
                    cashInput = TextFieldValue("")
                    checkingOut = false
                    completed = sale
                    lastReceipt = receipt
                    scope.launch { donations.fetchFundBalance() } // what the sale gave to or took from the funds
                    receiptSentTo = null
                    customerReview = null
                    // Printing runs beside the screen: the receipt (and its drawer kick) on the
                    // automatic-receipt printers, a drawer pulse on the other tested ones, the order
                    // on the kitchen printers and displays of its lines' groups; printers that fail show under the sale.
                    scope.launch {
                        val app = context.applicationContext
                        val displays = ConfiguredDisplaysStore.INSTANCE.loadDisplays(app)
                        CustomerDisplay.completedSale(displays, sale.saleNumber, currency, currencySymbol(currency), sale.ticketTotal, asksForReview(displays))
                        // While the customer's tablet shows the paid sale, a review left there is saved and an email typed there has the receipt sent to it.
                        scope.launch {
                            while (CustomerDisplay.isReceiptInteracting(displays, sale.saleNumber)) delay(1_000)
                            when (val review = saveCustomerReview(displays, sales, storeId, sale.saleNumber)) {
                                is ResultState.Success -> customerReview = review.data
                                is ResultState.Error -> chargeError = review.message
                                else -> Unit
                            }
                            val email = CustomerDisplay.fetchReceiptEmail(displays, sale.saleNumber) ?: return@launch
                            when (val sent = sales.emailReceipt(sale.saleNumber, UUID.randomUUID().toString(), email)) {
                                is ResultState.Success -> receiptSentTo = email
                                is ResultState.Error -> chargeError = sent.message
                                ResultState.Loading -> Unit
                            }
                        }
                        val notPrinted = withContext(Dispatchers.IO) { automaticReceiptTask(app, receipt) }
                        with(ShowDrawerErrorCoroutine(context)) { invoke() } // the drawer pulse; where it failed, a toast says so
                        val groups = (settings.getKitchenPrinterGroups(user.storeId) as? ResultState.Success)?.data?.groups.orEmpty()
                        val kitchen = KitchenOrderPrinter.printKitchenOrders(app, kitchenHeader, sale.saleNumber, cashier, kitchenLines, groups, kitchenCustomer)
                        // The kitchen displays show the lines of their groups too, with the sale's order type.
                        KitchenTicketSender.sendKitchenTickets(displays, SecureSessionStore(app).getOrCreateDeviceId(),
                            sale.saleNumber, orderTypeName.orEmpty(), kitchenLines.map { KitchenDisplayTicketItem(it.productId, it.categoryId, it.name, it.quantity, it.comment) },
                            groups, UUID.randomUUID().toString(), kitchenTable.ifEmpty { null }, kitchenCustomer)
                        chargeError = listOfNotNull(
                            notPrinted.takeIf { it.isNotEmpty() }?.let { "The receipt was not printed on ${it.joinToString()}." },
                            kitchen.failedPrinters.takeIf { it.isNotEmpty() }?.let { "The kitchen order was not printed on ${it.joinToString()}." },
                        ).joinToString(" ").ifEmpty { null }
                    }
                }
                is ResultState.Error -> chargeError = result.message
                ResultState.Loading -> Unit
            }
        }
    }

    // A tap on an item's tile, or a scan of its code (TillScans), adds it to the sale.
    val addItem: (PosProduct) -> Unit = add@{ item ->
        if (item.variablePrice || item.sellBy != "EACH") {
            measuring = item
            return@add
        }
        @Suppress("UNCHECKED_CAST")
        val own = TicketSurcharges.autoApplyFor(surcharges.getSurcharges(), item.id, item.categoryId, user.storeId) as List<SurchargeResponse>
        addItemToCart(cart, CatalogItemResponse(id = item.id, name = item.name, price = item.price), own.map { TicketSurcharges.toSelection(it) })
        completed = null
    }
    val pad = if (isCompact) 8.dp else 16.dp
    // A press outside the split's amount field, while it shows, takes the keyboard away (OutsideTapHandler):
    // the press, from where the row stands, against the field's bounds.
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val rowOrigin = remember { mutableStateOf(0L) }
    val partBounds = remember { mutableStateOf<Any?>(Rect.Zero) }
    val outsideTap = remember(focusManager, keyboard) { OutsideTapHandler(focusManager as f3.n_2, keyboard as b4.w2_2?, rowOrigin, splitState, partBounds) }
    Row(modifier = Modifier.fillMaxSize().onGloballyPositioned { rowOrigin.value = it.positionInRoot().packedValue }.pointerInput(Unit, outsideTap)) {
        Box(modifier = Modifier.weight(1f).fillMaxHeight().padding(pad)) {
            if (checkingOut) {
                Column(modifier = Modifier.fillMaxSize()) {
                    CheckoutPaymentPanel.CheckoutPaymentHeader(
                        methods, selectedMethodId, true, true, splitActive, !charging,
                        { checkingOut = false; chargeError = null } as vc.a_2<*>,
                        { id: Any? -> selectedMethodId = id as String? } as vc.l_2<*, *>,
                        { splitActive = !splitActive; splitParts.clear(); partInput = TextFieldValue("") } as vc.a_2<*>,
                        currentComposer as i2.r_2, 0,
                    )
                    splitParts.forEach { paid ->
                        Text("Paid by ${methods.firstOrNull { it.id == paid.paymentMethodId }?.name ?: "Cash"}: ${money(paid.chargedAmount, currency)}", color = posMutedTextColor())
                    }
                    if (splitActive) OutlinedTextField(partInput, { partInput = it }, label = { Text("Amount of this part") }, singleLine = true,
                        modifier = Modifier.onGloballyPositioned { partBounds.value = it.boundsInRoot() })
                    if (waitingForTerminal) Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(terminal.errorMessage ?: "Waiting for the card terminal…", color = posTextColor(), modifier = Modifier.weight(1f))
                        TextButton(onClick = { waitingForTerminal = false }) { Text("Cancel") } // the wait ends and cancels its session
                    }
                    CheckoutPaymentPanel.PaymentEntryPanel(
                        partCharged, methods, selectedMethodId, currency, cashInput as Any as q4.u0_2, charging, chargeError,
                        { value: Any? -> cashInput = value as TextFieldValue } as vc.l_2<*, *>,
                        { amount: Any? ->
                            val text = String.format(Locale.US, "%.2f", amount as Double)
                            cashInput = TextFieldValue(text, TextRange(text.length))
                        } as vc.l_2<*, *>,
                        charge as vc.a_2<*>,
                        charge as vc.a_2<*>,
                        Modifier.weight(1f) as z2.m_2, currentComposer as i2.r_2, 0, 0, 0,
                    )
                }
            } else RegisterLayoutPages(user, employeeId, catalogState, catalogModel, offeredDiscounts, discounts, handedTicket,
                // A tap goes through ProductSelectionRef: an item of a dry-cleaning category is taken in (dryCleaningTakeIn).
                dryCleaningTakeIn(user, activeEmployee, items, cart, customerState, surcharges, addItem)) { select -> // the store's layout pages, the catalog first
                CategoryChips(catalogState, catalogModel)
                ItemGrid(catalogState.shownProducts(), expenseTypes, { expense = it }, donations.donationFunds, { donations.selectedDonationFund = it },
                    catalogState.errorMessage, currency, isCompact, { RefreshAction(catalogModel)(); loadKey++ }, select)
            }
        }
        Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(posBorderColor()))
        Column(
            modifier = Modifier.fillMaxHeight().width(if (isCompact) 240.dp else 340.dp).background(posSurfaceColor()).padding(pad),
        ) {
            Text("Current sale", color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            ticket?.let { Text("Ticket ${it.name}", color = posMutedTextColor()) }
            OrderTypeRow(diningOptions.value, orderType)
            TextButton(
                onClick = {
                    scope.launch {
                        when (val found = customersRepository.findCustomers()) {
                            is ResultState.Success -> customers = found.data.customers
                            is ResultState.Error -> chargeError = found.message
                            ResultState.Loading -> Unit
                        }
                    }
                },
                enabled = !checkingOut,
            ) { Text(customer?.let { "Customer: ${it.name}" } ?: "Add customer") }
            TillScans(user, cart, customerState, discounts, handedTicket, surcharges, items, checkingOut, addItem, presets.presets, presetToOpen, redeem) // scans, loyalty points, vouchers
            DryCleaningPickup(user, cart, handedTicket, surcharges) // a dry-cleaning ticket handed over for its pickup payment
            TextButton(onClick = { noteInput = TextFieldValue(note.orEmpty()) }, enabled = (cart.isNotEmpty() || ticket != null) && !checkingOut) {
                Text(note?.let { "Note: $it" } ?: "Add note")
            }
            if (offered.isNotEmpty()) TextButton(onClick = { pickingSurcharges = true }, enabled = cart.isNotEmpty() && !checkingOut) { Text("Surcharges") }
            if (offeredDiscounts.isNotEmpty()) TextButton(onClick = { pickingDiscounts = true }, enabled = cart.isNotEmpty() && !checkingOut) { Text("Discounts") }
            TextButton(onClick = CashDrawerOpenAction(scope as hd.CoroutineScope, printerStatus, context)) { Text("Open drawer") }
            LottoPayoutButton(user, activeEmployee, store?.name.orEmpty(), shifts) // when the store's lotto settings name its expense type
            printerStatus.value?.let { Text(it, color = posMutedTextColor()) }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp)) {
                itemsIndexed(cart) { index, line ->
                    Row(modifier = Modifier.fillMaxWidth().clickable(enabled = !checkingOut) { openLine = index }.padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text((line.measuredWeight?.let { "$it ${line.measureUnit.orEmpty()}" } ?: "${line.quantity}") + " × ${line.name}", color = posTextColor(), modifier = Modifier.weight(1f))
                        Text(money(roundCents(line.unitPrice * line.effectiveQuantity), currency), color = posTextColor())
                    }
                    @Suppress("UNCHECKED_CAST")
                    (line.discounts as List<AppliedLineDiscount>).zip(lineDiscountAmounts(line)).forEach { (discount, amount) ->
                        Text("- ${discount.name} -${money(amount, currency)}", color = posMutedTextColor())
                    }
                    TicketSurcharges.toDisplayLines(lineSurcharges.getGroup(index), currency).forEach { row ->
                        row as PrintSurcharge
                        Text("+ ${row.label} ${row.amount}", color = posMutedTextColor())
                    }
                }
            }
            completed?.let { sale -> Column(Modifier.graphicsLayer(PosWorkspaceAlphaSetter(completed != null, completedAlpha))) {
                Text("Sale ${sale.saleNumber} complete", color = posTextColor(), fontWeight = FontWeight.SemiBold)
                Text("Change due: ${money(sale.change, currency)}", color = posTextColor(), style = MaterialTheme.typography.titleMedium)
                receiptSentTo?.let { Text("Receipt sent to $it.", color = posMutedTextColor()) }
                customerReview?.let { Text("Customer review: ${it.rating} ★" + (it.message?.let { m -> " · $m" } ?: ""), color = posMutedTextColor()) }
                if (!checkingOut) chargeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                TextButton(onClick = { scope.launch { reprintReceipt(context.applicationContext, lastReceipt) { printerStatus.value = it } } }) { Text("Reprint receipt") }
                TextButton(onClick = { completed = null; chargeError = null }) { Text("New sale") }
            } }
            (offerMatches.map { it.name to it.discountAmount } + discounts.map { it.name }.zip(discountAmounts)).forEach { (name, amount) ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(name, color = posMutedTextColor(), modifier = Modifier.weight(1f))
                    Text("-" + money(amount, currency), color = posMutedTextColor())
                }
            }
            TicketSurcharges.surchargeSummary(surchargeLines, GroupedItems(emptyList<Any>()), currency).forEach { row ->
                row as PrintSurcharge
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(row.label, color = posMutedTextColor(), modifier = Modifier.weight(1f))
                    Text(row.amount, color = posMutedTextColor())
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text("Total", color = posTextColor(), fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                Text(money(due, currency), color = posTextColor(), fontWeight = FontWeight.SemiBold)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Open tickets replace an empty cart; Save ticket keeps the cart on its ticket, or names a new one.
                OutlinedButton(
                    onClick = { ticketsOpen = true },
                    enabled = cart.isEmpty() && ticket == null && !checkingOut,
                    modifier = Modifier.weight(1f),
                ) { Text("Open tickets") }
                OutlinedButton(
                    onClick = { ticket?.let { saveTicket(it.name) } ?: run { ticketName = TextFieldValue("") } },
                    enabled = (cart.isNotEmpty() || ticket != null) && !checkingOut,
                    modifier = Modifier.weight(1f),
                ) { Text("Save ticket") }
            }
            // The ticket's bill: its lines and the register's figures of them (PosWorkspacePrintOpenTicketAction).
            val taken = offerMatches.map { it.name to it.discountAmount } + discounts.map { it.name }.zip(discountAmounts)
            val afterDiscount = roundCents(afterOffers - discountAmounts.sum())
            val printBill = PosWorkspacePrintOpenTicketAction(scope, billPrinting, printerStatus, storeState, settings, user.businessName, cart, lineSurcharges,
                currency, total, roundCents(total - afterDiscount), taken, afterDiscount, roundCents(lineSurcharges.total + TicketSurcharges.totalAmount(surchargeLines)),
                surchargeLines, ticket?.name.orEmpty(), lineSurcharges.total, cart.map { lineDiscountAmounts(it) }, due, activeEmployee?.name ?: user.displayName,
                context, orderType, diningOptions)
            OpenTicketTools(user.storeId.orEmpty(), employeeId, sales, cart, ticketState, handedTicket, openTickets, customerState, noteState, orderType,
                chargeErrorState, draft, presets.presets, presets.categories, presetToOpen, printBill, !checkingOut && !billPrinting.value)
            // What a ticket or customer call refused; a sale's own messages show with the sale.
            if (completed == null && !checkingOut) chargeError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { checkingOut = true; completed = null; chargeError = null },
                enabled = cart.isNotEmpty() && !checkingOut,
                modifier = Modifier.fillMaxWidth().height(52.dp),
            ) { Text("Charge ${money(due, currency)}") }
        }
    }
    measuring?.let { item ->
        MeasuredItemDialog(item, { measuring = null }) { line -> cart.add(line); completed = null; measuring = null }
    }
    expense?.let { type -> ExpenseDialog(type, user, activeEmployee, store?.name.orEmpty(), shifts) { expense = null } }
    // The amount given to the fund picked on the grid comes into the sale as its own line.
    donations.listener = { fund, amount ->
        cart.add(TicketLine("", false, fund.name, null, null, null, null, amount, amount, emptyList(), emptyList(), emptyList(), emptyList(), false, 1,
            null, null, null, null, emptyList(), fund.id))
        completed = null
    }
    PosDonationsOverlays(donations)
    if (ticketsOpen) OpenTicketsDialog(user.storeId.orEmpty(), sales, currency, openTickets, cart, ticketState, draft, { ticketsOpen = false; takeTicket(it) }) { ticketsOpen = false }
    // A row picked in the list becomes the sale's customer.
    // On a ticket, the customer is saved on it (openTicketUpdateSuspend), and the list closes once it is.
    LaunchedEffect(picked.value) {
        val chosen = picked.value ?: return@LaunchedEffect
        picked.value = null
        val onTicket = ticket ?: run { customer = chosen; customers = null; return@LaunchedEffect }
        val listed = mutableStateOf(true)
        scope.launch {
            openTicketUpdateSuspend(sales, onTicket, chosen, openTickets, ticketBusy, ticketState, customerState, listed, chargeErrorState)
            if (!listed.value) customers = null
        }
    }
    customers?.let { list ->
        AlertDialog(
            onDismissRequest = { customers = null },
            confirmButton = { TextButton(onClick = { customers = null }) { Text("Close") } },
            // A ticket's customer is taken off it too (ChargeCurrentCartContinuation).
            dismissButton = { if (customer != null) TextButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                ticket?.let { t -> scope.launch { ChargeCurrentCartContinuation(sales, t, openTickets, ticketBusy, chargeErrorState, ticketState, customerState as MutableState<Any?>, redeem).invokeSuspend() } }
                    ?: run { customer = null }
                customers = null
            }, enabled = !ticketBusy.value) { Text("Remove customer") } },
            title = { Text("Customer of the sale") },
            text = {
                Column {
                    if (entryRequest != null) Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Waiting for the customer's details on the display…", modifier = Modifier.weight(1f))
                        TextButton(onClick = {
                            val request = entryRequest ?: return@TextButton
                            entryRequest = null
                            scope.launch { FetchContextDataContinuation(context, request).invokeSuspend() } // the display drops the request
                        }) { Text("Cancel") }
                    } else if (ConfiguredDisplaysStore.INSTANCE.loadDisplays(context).any { it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }) {
                        TextButton(onClick = { askCustomerOnDisplay() }) { Text("Ask on the display") }
                    }
                    if (list.isEmpty()) Text("No customers yet.")
                    val rows = CustomerListItemContent(list, "", "", picked)
                    LazyColumn { items(list.size, key = { list[it].id }) { index -> rows(this, index) } }
                }
            },
        )
    }
    if (pickingDiscounts) {
        AlertDialog(
            onDismissRequest = { pickingDiscounts = false },
            confirmButton = { TextButton(onClick = { pickingDiscounts = false }) { Text("Done") } },
            text = {
                // A tap applies the discount to the whole sale, or takes it off again.
                val row = DiscountItemContent(offeredDiscounts, discounts, { picked ->
                    if (!discounts.removeAll { it.id == picked.id }) discounts += AppliedTicketDiscount(picked.id, picked.name, picked.discountType, picked.value ?: 0.0, emptyMap())
                }, currency)
                LazyVerticalGrid(GridCells.Fixed(1), Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(offeredDiscounts.size) { index -> row(this, index) }
                }
            },
        )
    }
    if (pickingSurcharges) {
        AlertDialog(
            onDismissRequest = { pickingSurcharges = false },
            confirmButton = { TextButton(onClick = { pickingSurcharges = false }) { Text("Done") } },
            text = {
                TicketSurcharges.TicketSurchargesContent(
                    offered, surcharges.getSurchargeItems(), currency, SurchargeToggleFunction(surcharges),
                    Modifier.heightIn(max = 360.dp) as ui.Modifier, currentComposer as runtime.Composer, 0, 0,
                )
            },
        )
    }
    openLine?.let { index -> cart.getOrNull(index)?.let { index to it } }?.let { (index, line) ->
        val categoryId = items.firstOrNull { it.id == line.productId }?.categoryId
        // The line's quantity, through the first commit's holder of the stepper (0 removes the line).
        val setQuantity = CapturedContentLambda(0.0, 999.0, cart, openLineState as i2.n2_2, completedState as i2.n2_2, chargeErrorState as i2.n2_2)
        AlertDialog(
            onDismissRequest = { openLine = null },
            confirmButton = { TextButton(onClick = { openLine = null }) { Text("Done") } },
            title = { Text(line.name) },
            text = { Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (line.measuredWeight == null) { // a weighed line keeps its weight
                        OutlinedButton(onClick = { setQuantity.invoke(line.quantity - 1) }) { Text("-") }
                        Text("${line.quantity}", color = posTextColor(), modifier = Modifier.padding(horizontal = 16.dp))
                        OutlinedButton(onClick = { setQuantity.invoke(line.quantity + 1) }) { Text("+") }
                    }
                    Box(Modifier.weight(1f))
                    TextButton(onClick = { setQuantity.invoke(0) }) { Text("Remove") }
                }
                // The store's discounts of line scope for its item, picked on and off the line (DiscountItemContent's rows).
                val lineOffered = lineDiscountsFor(storeDiscounts, line.productId, categoryId)
                @Suppress("UNCHECKED_CAST")
                val taken = line.discounts as List<AppliedLineDiscount>
                val row = DiscountItemContent(lineOffered, taken.map { AppliedTicketDiscount(it.id, it.name, it.discountType, it.value, emptyMap()) }, { picked ->
                    cart[index] = line.edited(discounts = if (taken.any { it.id == picked.id }) taken.filter { it.id != picked.id } else taken + lineDiscount(picked, line.unitPrice))
                }, currency)
                LazyVerticalGrid(GridCells.Fixed(1), Modifier.heightIn(max = 240.dp).padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(lineOffered.size) { i -> row(this, i) }
                }
                // The line's own surcharges: those that apply to its item (TicketSurcharges.applicableSurcharges), toggled on the line.
                TicketSurcharges.lineSurchargesSection(
                    TicketSurcharges.applicableSurcharges(surcharges.getSurcharges(), line.productId, categoryId, user.storeId), line.surcharges, currency,
                    { picked: Any? ->
                        @Suppress("UNCHECKED_CAST")
                        cart[index] = line.edited(surcharges = TicketSurcharges.toggleSurcharge(line.surcharges, picked as SurchargeResponse) as List<AppliedLineSurcharge>)
                    },
                    currentComposer as runtime.Composer, 0,
                )
            } },
        )
    }
    terminal.transaction?.takeIf { unresolvedPayment }?.let { session ->
        AlertDialog(
            onDismissRequest = {},
            title = { Text("Card payment without a sale") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("${money(session.requestedAmount, currency)} on the card terminal: ${session.status}", color = posTextColor())
                    terminal.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (session.markedNotCharged != true) OutlinedTextField(terminal.reference, { terminal.reference = it }, label = { Text("Reason it was not charged") })
                }
            },
            confirmButton = {
                if (session.status == "PENDING") Button(onClick = { scope.launch { applyRequest(terminal, sales) } }, enabled = !terminal.processing) { Text("Check again") }
                else TextButton(onClick = { unresolvedPayment = false }) { Text("Close") }
            },
            dismissButton = {
                if (session.markedNotCharged != true) TextButton(
                    onClick = { scope.launch { fetchRequest(terminal, sales) } },
                    enabled = terminal.reference.isNotBlank() && !terminal.processing,
                ) { Text("Not charged") }
            },
        )
    }
    noteInput?.let { input ->
        AlertDialog(
            onDismissRequest = { noteInput = null },
            confirmButton = { Button(onClick = { note = input.text.trim().ifEmpty { null }; noteInput = null }) { Text("Save") } },
            dismissButton = { TextButton(onClick = { noteInput = null }) { Text("Cancel") } },
            title = { Text("Ticket note") },
            text = { OutlinedTextField(input, { noteInput = it }, label = { Text("Note") }) },
        )
    }
    ticketName?.let { name ->
        AlertDialog(
            onDismissRequest = { ticketName = null },
            confirmButton = { Button(onClick = { saveTicket(name.text.trim()) }, enabled = name.text.isNotBlank()) { Text("Save") } },
            dismissButton = { TextButton(onClick = { ticketName = null }) { Text("Cancel") } },
            title = { Text("Save ticket") },
            text = { OutlinedTextField(name, { ticketName = it }, label = { Text("Ticket name") }, singleLine = true) },
        )
    }
}

private fun money(amount: Double, currency: String?): String = LabelFormatter.INSTANCE.format(amount, currency, null)

private fun currencySymbol(currency: String): String = runCatching { java.util.Currency.getInstance(currency).symbol }.getOrDefault(currency)

/** The dashboard's prebuilt "Retry" label, drawn in the button's row. */
@Composable
private fun RowScope.RetryLabel(piece: Function3<Any?, Any?, Any?, Any?>) {
    piece(this, currentComposer, 0)
}

/** The store's items as tiles: photo, name and price; a tap hands the item to [onAdd]. */
@Composable
private fun ItemGrid(items: List<PosProduct>, expenseTypes: List<ExpenseTypeResponse>, onExpense: (ExpenseTypeResponse) -> Unit,
    funds: List<DonationFundDto>, onDonation: (DonationFundDto) -> Unit, loadError: String?, currency: String?, isCompact: Boolean,
    onRetry: () -> Unit, onAdd: (PosProduct) -> Unit) {
    if (loadError != null) { // over what the catalog held before
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(loadError, color = MaterialTheme.colorScheme.error)
            Button(onClick = onRetry) { RetryLabel(DashboardComposables.`lambda$493723908`) }
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (isCompact) 120.dp else 160.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        items(items, key = { it.id }) { item ->
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(posSurfaceColor())
                    .clickable { onAdd(item) }
                    .testTag("item:${item.name}")
                    .padding(12.dp)
                    .height(if (item.imageUrl != null) 112.dp else 72.dp),
            ) {
                item.imageUrl?.let { coil3.compose.AsyncImage(it, item.name, Modifier.height(40.dp)) } // the item's photo
                Text(item.name, color = posTextColor(), fontWeight = FontWeight.SemiBold, maxLines = 2)
                Text(money(item.price, currency), color = posMutedTextColor())
            }
        }
        // The expense types shown on the POS, after the items: a tap records a cash expense.
        val expenses = ExpenseTypeItem(expenseTypes, onExpense)
        items(expenseTypes.size) { index -> expenses.content(this, index) }
        // Then the donation funds: a tap asks how much is given.
        items(funds, key = { "fund:" + it.id }) { fund ->
            Column(modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(posSurfaceColor()).clickable { onDonation(fund) }
                .testTag("fund:${fund.name}").padding(12.dp).height(72.dp)) {
                Text(fund.name, color = posTextColor(), fontWeight = FontWeight.SemiBold, maxLines = 2)
                Text("Donation", color = posMutedTextColor())
            }
        }
    }
}

/**
 * Records a cash expense of [type] on this store's open shift (ExpenseRecordingCoroutine), the amount,
 * the reason and what paid it typed here, and prints its slip (SubmitExpenseCoroutine).
 */
@Composable
private fun ExpenseDialog(type: ExpenseTypeResponse, user: AuthUser, activeEmployee: Employee?, storeName: String, shifts: ShiftRepository, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var amount by remember { mutableStateOf(TextFieldValue("")) }
    var reason by remember { mutableStateOf(TextFieldValue("")) }
    var paidBy by remember { mutableStateOf("CASH") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    val record = {
        busy = true
        scope.launch(Dispatchers.Main) { // it ends in toasts
            val shift = (shifts.fetchCurrentShift(user.storeId.orEmpty()) as? ResultState.Success)?.data?.shift
            if (shift == null) {
                error = "Open a shift to record an expense."
                busy = false
                return@launch
            }
            ExpenseRecordingCoroutine(shifts, shift.id, amount.text.toDoubleOrNull(), reason, type, paidBy, context, true, { }, onDone,
                { error = it }, { busy = it }, storeName, user.currency, activeEmployee?.name ?: user.displayName, paidBy).runInScope(this)
        }
        Unit
    }
    AlertDialog(
        onDismissRequest = onDone,
        title = { Text(type.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(amount, { amount = it }, label = { Text("Amount") }, singleLine = true)
                OutlinedTextField(reason, { reason = it }, label = { Text("Reason") }, singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("CASH" to "Cash", "CARD" to "Card").forEach { (key, label) ->
                        FilterChip(selected = paidBy == key, onClick = { paidBy = key }, label = { Text(label) })
                    }
                }
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { Button(onClick = record, enabled = (amount.text.toDoubleOrNull() ?: 0.0) > 0.0 && !busy) { Text("Record") } },
        dismissButton = { TextButton(onClick = onDone) { Text("Cancel") } },
    )
}

/** The weight of an item sold by weight (PosMeasuredItemKt's pieces), or the price of a variable-price one. */
@Composable
private fun MeasuredItemDialog(item: PosProduct, onDismiss: () -> Unit, onAdd: (TicketLine) -> Unit) {
    val byWeight = item.sellBy != "EACH"
    var input by remember { mutableStateOf("") }
    val value = input.trim().toDoubleOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.name, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { Piece(PosMeasuredItemKt.`lambda$890322092` as vc.p<Any?, Any?, Any?>) }
            }
        },
        text = {
            Column {
                OutlinedTextField(input, { input = it }, singleLine = true, suffix = { if (byWeight) item.measureUnit?.let { Text(it) } },
                    placeholder = { Piece((if (byWeight) PosMeasuredItemKt.`lambda$256531353` else PosMeasuredItemKt.`lambda$1698329076`) as vc.p<Any?, Any?, Any?>) })
                if (byWeight && input.isNotBlank() && (value ?: 0.0) <= 0.0) Piece(PosMeasuredItemKt.`lambda$_60696635` as vc.p<Any?, Any?, Any?>)
            }
        },
        confirmButton = {
            Button(onClick = { onAdd(measuredLine(item, value.takeIf { byWeight }, value.takeUnless { byWeight })) }, enabled = (value ?: 0.0) > 0.0) {
                Piece(PosMeasuredItemKt.`lambda$_1889990677` as vc.q_2<Any?, Any?, Any?, Any?>)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Piece(PosMeasuredItemKt.`lambda$1494619117` as vc.q_2<Any?, Any?, Any?, Any?>) } },
    )
}
