/*
 * Finishes a checkout by checking the cart, sending one sales receipt and then updating the screen
 * from the server's reply. A cart check runs first. A message from it stops the flow before any
 * network call. Next come a shift lookup and a receipt request carrying the idempotency key. A
 * successful save starts printing, removes matching open tickets, reloads workspace data and
 * publishes the completed-sale figures. It then moves navigation forward, builds a PrintedReceipt
 * and stores it as pending, and starts opening the cash drawer. Any exception is written to
 * errorState, and visibleState is set to false on every exit path.
 */
package app.pos.workspace

import android.content.Context
import app.pos.product.CustomerInfo
import app.pos.product.ResultState
import app.printing.PrintedReceipt
import app.printing.PromotionVoucherMapper
import app.remote.SalesRepository
import app.remote.SettingsRepository
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.response.CurrentShiftResponse
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import i2.n2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w2.f0_2

/**
 * An open ticket matches when its orderId equals the given value, so the removal after a
 * successful sale compares ticket orderId against the customerId argument.
 */
private fun matchesCustomerId(customerId: String, ticket: OpenTicket): Boolean =
    ticket.orderId == customerId

/**
 * Returns nothing; every outcome is reported through the state holders passed in. The order is
 * check, shift lookup, save, then UI and printing work, and only a successful save reaches the
 * later steps.
 */
private suspend fun completePayment(
    locationId: String,
    cart: f0_2<*>,
    originalCart: f0_2<*>,
    paymentMethod: PaymentMethodResponse?,
    customerId: String?,
    discount: Double,
    total: Double,
    shiftRepository: ShiftRepository,
    tendered: Double,
    surchargeStore: SurchargeStore,
    deviceId: String,
    employeeId: String,
    salesRepository: SalesRepository,
    idempotencyKey: String,
    scope: CoroutineScope,
    dryCleaningLabel: String?,
    fallbackTotal: Double,
    receiptLabel: String,
    currency: String,
    discountLines: List<DiscountLine>,
    paymentSurchargeFallback: String,
    deviceName: String,
    surcharges: List<SurchargeLine>,
    cashierName: String,
    signatureText: String,
    context: Context,
    settingsRepository: SettingsRepository,
    cashInputState: n2_2<String>,
    errorState: n2_2<String?>,
    customerState: n2_2<CustomerResponse?>,
    selectedTicketState: n2_2<OpenTicket?>,
    cashierState: n2_2<String?>,
    printerState: n2_2<PrinterSettings?>,
    kitchenPrinters: List<KitchenPrinter?>,
    tickets: f0_2<OpenTicket>,
    workspaceState: n2_2<WorkspaceState>,
    totalsState: n2_2<AwaitingDispatch>,
    moveState: n2_2<NavigationDirection>,
    statusState: n2_2<ProgressState>,
    shiftState: n2_2<CustomerInfo?>,
    namedTaxes: List<NamedTaxAmount>,
    receiptState: n2_2<PendingReceipt?>,
    visibleState: n2_2<Boolean>
) {
    try {
        val cashInputStateValue = readDisplayValue(cashInputState)
        // A blank cash input is sent as a null reference instead of an empty string.
        val paymentReference = cashInputStateValue.takeIf { it.isNotBlank() }
        // Runs with editOnly = false. A non-null return is treated as a user-facing error message.
        val validationError = processInBackground(
            surchargeStore,
            salesRepository,
            locationId,
            cart,
            originalCart,
            paymentReference,
            paymentMethod?.id,
            customerId,
            discount,
            total,
            editOnly = false
        )
        if (validationError != null) {
            setDraftNote(errorState, validationError)
            // Returning here still runs the finally block, so the busy indicator is cleared even
            // though nothing was sent.
            return
        }

        // A failed or non-success shift lookup does not stop the payment. The receipt is simply
        // saved with a null shiftId.
        val shiftResult = shiftRepository.fetchCurrentShift(locationId)
        val shiftId = if (shiftResult is ResultState.Success) {
            (shiftResult.data as CurrentShiftResponse).shift?.id
        } else {
            null
        }

        // Without a selected payment method, the payment is recorded under the id "cash" and the
        // name "Cash".
        val paymentId = paymentMethod?.id ?: "cash"
        val paymentName = paymentMethod?.name ?: "Cash"
        val payment = createCashPaymentRequest(total, tendered, paymentId, paymentName, "CASH")
        val surchargeList = surchargeStore.surchargeItems.value
        val foundCustomer = getCustomer3(customerState)
        val selectedTicket = getSelectedTicket(selectedTicketState)
        // A customer held in customerState takes precedence over the customerId of the selected
        // open ticket.
        val resolvedCustomerId = foundCustomer?.id ?: selectedTicket?.customerId
        val receiptPaymentReference = readDisplayValue(cashInputState).takeIf { it.isNotBlank() }
        val saveRequest = createSalesReceiptRequest(
            cart,
            originalCart,
            surchargeList,
            locationId,
            deviceId,
            customerId,
            employeeId,
            resolvedCustomerId,
            receiptPaymentReference,
            shiftId,
            discount,
            payments = listOf(payment),
            cashierName = getStringState3(cashierState)
        )
        // The same idempotencyKey is kept in the PendingReceipt below, together with the exact
        // request that was sent.
        val result = salesRepository.createSalesReceipt(idempotencyKey, saveRequest)
        when (result) {
            // A Loading result produces neither an error nor a completion. Only the finally block
            // runs.
            ResultState.Loading -> Unit
            is ResultState.Error -> setDraftNote(errorState, result.message)
            is ResultState.Success -> {
                // Printing is launched in the caller's scope and not awaited, so it runs alongside
                // the rest of this branch.
                scope.launch(
                    block = PrintReceiptCoroutine(
                        result,
                        cart,
                        selectedTicketState,
                        printerState,
                        cashierState,
                        settingsRepository,
                        locationId,
                        kitchenPrinters,
                        context,
                        cashierName,
                        cashInputState
                    )
                )

                // Tickets are removed only when a customerId was supplied. The workspace data is
                // reloaded either way.
                if (customerId != null) {
                    tickets.removeAll { ticket -> matchesCustomerId(customerId, ticket) }
                }
                fetchWorkspaceData(salesRepository, tickets, workspaceState, locationId)

                val response = result.data
                // The server's total is used when positive, otherwise the local total; for
                // example, totalMoney 0.0 with total 12.5 gives 12.5.
                var receivedTotal = response.totalMoney.takeIf { it > 0.0 } ?: total
                val receiptNo = response.receiptNumber
                // With tendered 20 and receivedTotal 12.5, received is 12.5 and change is 7.5.
                // With tendered 10, received is 10 and change is clamped to 0.
                val received = minOf(tendered, receivedTotal)
                val change = (tendered - receivedTotal).coerceAtLeast(0.0)
                // The stored change is this rounded value, not the raw difference.
                val cashRounding = roundCents(change)
                val cashRoundingTotal = response.cashRoundingTotal
                // A non-null dry-cleaning label switches on the handover and settlement notes, the
                // voucher text and the dry-clean flag used when running the open-ticket action.
                val isDryClean = dryCleaningLabel != null
                val handoverNote = if (isDryClean) "HANDED OVER / PICKED UP" else null
                val settlementNote = if (isDryClean) "PAID · ${paymentName}" else null

                applyTicketDraft(
                    totalsState,
                    CompletedSale(
                        receiptNo,
                        received,
                        change = cashRounding,
                        cashRoundingTotal = cashRoundingTotal,
                        dryCleaningLabel = dryCleaningLabel,
                        handoverNote = handoverNote,
                        settlementNote = settlementNote,
                        cashierName = getStringState3(cashierState)
                    )
                )
                // These updates come only after the completed-sale figures are set, so the next
                // screen sees the new totals.
                updateMethod(moveState, NavigationDirection.Forward)
                applyBn(statusState, ProgressState.Complete)

                // Empty line items sum to 0.0, which also selects fallbackTotal.
                val receiptSubtotal = response.lineItems.sumOf { it.grossTotalMoney }
                    .takeIf { it > 0.0 } ?: fallbackTotal
                val customerInfo = getShiftState(shiftState)
                // With no customer info, the receipt label is used as the customer name.
                val receivedCustomerName = customerInfo?.name ?: receiptLabel
                val customerAddress = customerInfo?.address
                val customerPhone = customerInfo?.phone
                val receiptNumber1 = response.receiptNumber
                val dryCleaningVoucher = dryCleaningLabel?.let {
                    "DRY CLEANING PICKUP - PAID\nLabel: $it\nHandover: PICKED UP\nPayment: $paymentName"
                }
                val itemLines = buildSalesReceipt(response, cart, currency)
                val formattedSubtotal = receiptSubtotal.formatAmount2(currency)
                // The discount line appears, shown negative, only when the server reports a
                // positive discount.
                val formattedDiscount = response.totalDiscount.takeIf { it > 0.0 }?.let { "-${it.formatAmount2(currency)}" }
                val discountLineEntries = filterSalesReceipts(response, discountLines, currency)
                // Clamped at zero: a subtotal of 10 with a discount of 12 prints 0.
                val formattedAfterDiscount = (receiptSubtotal - response.totalDiscount).coerceAtLeast(0.0).formatAmount2(currency)
                val formattedVat = response.totalTax.formatAmount2(currency)
                // Fall back to the locally computed taxes when the receipt carries none
                val taxEntries = extractReceiptItems(response, currency)
                    .ifEmpty {
                        namedTaxes.map { tax -> tax.formatLabel(currency) to tax.amount.formatAmount2(currency) }
                    }
                // These optional figures are null when zero or negative, which leaves them off the
                // receipt.
                val formattedDiscountedTotal = discount.takeIf { it > 0.0 }?.formatAmount2(currency)
                val formattedRounding = response.tip.takeIf { it > 0.0 }?.formatAmount2(currency)
                val formattedDue = receivedTotal.formatAmount2(currency)
                // The server's surcharge name wins; paymentSurchargeFallback is used only when
                // that name is null.
                val surchargeTitle = response.paymentSurchargeName ?: paymentSurchargeFallback
                val formattedSurcharge = response.paymentSurcharge.takeIf { it > 0.0 }?.formatAmount2(currency)
                // The receipt's total amount comes from cashRoundingTotal through formatAmount3,
                // while the due amount comes from receivedTotal.
                val formattedTendered = response.cashRoundingTotal.formatAmount3(currency)
                val cashier = getStringState3(cashierState)

                // Values are passed exactly as named here: the surcharge title goes to surcharge,
                // the formatted surcharge amount goes to surchargeName, and cashierName goes to
                // customerDisplayName.
                val receipt = PrintedReceipt(
                    storeName = receiptLabel,
                    customerName = receivedCustomerName,
                    customerAddress = customerAddress,
                    customerPhone = customerPhone,
                    receiptNumber = receiptNumber1,
                    voucherTicketNumber = dryCleaningVoucher,
                    voucherDryCleaningLabel = dryCleaningLabel,
                    imageLines = itemLines,
                    subtotal = formattedSubtotal,
                    discount = formattedDiscount,
                    discountEntries = discountLineEntries,
                    afterDiscount = formattedAfterDiscount,
                    vat = formattedVat,
                    taxes = taxEntries,
                    deviceName = deviceName,
                    discountedTotal = formattedDiscountedTotal,
                    surchargeLines = surcharges,
                    roundingCorrection = formattedRounding,
                    surcharge = surchargeTitle,
                    surchargeName = formattedSurcharge,
                    totalAmount = formattedTendered,
                    dueAmount = formattedDue,
                    paymentMethod = paymentName,
                    customerDisplayName = cashierName,
                    signature = signatureText,
                    currentSession = cashier,
                    customerSettings = ReceiptSettingsResponse(),
                    outsourced = true,
                    promoVoucher = response.promotionVouchers.firstOrNull { it.status == "ISSUED" }
                        ?.let { PromotionVoucherMapper.toVoucher(it) }
                )
                // Stores the receipt with its key and request together, so later handling can
                // reuse both without rebuilding them.
                val pendingReceipt = PendingReceipt(receipt, idempotencyKey, saveRequest)
                clearErrorState(receiptState, pendingReceipt)
                runOpenTicketAction(context, pendingReceipt, settingsRepository, salesRepository, currency, scope, isDryClean)
                // The drawer coroutine is launched on every successful save, whatever the payment
                // method.
                scope.launch(block = OpenCashDrawerCoroutine(context))
            }
        }
    } catch (error: Exception) {
        // Exceptions without a message fall back to a generic retry prompt.
        setDraftNote(errorState, error.message ?: "Unable to complete payment. Please try again.")
    } finally {
        // This runs after success, error, Loading, the early return and exceptions alike. It does
        // not wait for the launched printing or drawer coroutines.
        setVisibleValue(visibleState, false)
    }
}
