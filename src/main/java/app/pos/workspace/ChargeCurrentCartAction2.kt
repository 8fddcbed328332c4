/*
 * Packages the full checkout context into a no-argument callback that forwards everything to
 * chargeCurrentCart when invoked. Plain values such as amounts, totals, line lists and flags are
 * frozen at construction. The MutableState and SnapshotStateList arguments are live references, so
 * chargeCurrentCart reads and writes whatever they hold at invoke time. Build a new instance
 * whenever the cart totals or tender change, because an old instance would charge stale numbers.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.remote.DryCleaningRepository
import app.remote.SalesRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Every property is only stored and handed on, and none is read or changed here. Several share a
 * type (Boolean flags, Double amounts, many MutableState<Boolean> and three MutableState<String?>
 * error holders), so swapping two of them still compiles and fails silently.
 */
internal class ChargeCurrentCartAction2(
    private val cart: SnapshotStateList<CartItem>,
    private val parsedAmount: Double,
    private val isCardPayment: Boolean,
    private val splitAssignments: List<CheckoutSplitAssignment>,
    private val coroutineScope: CoroutineScope,
    private val checkoutErrorState: MutableState<String?>,
    private val isCashPayment: Boolean,
    private val lastChangeAmountState: MutableState<Double?>,
    private val lastCustomerIntoStoreState: MutableState<Boolean?>,
    private val dryCleaningRepository: DryCleaningRepository,
    private val receiptId: String,
    private val appContext: Context,
    private val selectedCustomerId: String?,
    private val amountTendered: Double,
    private val checkoutState: MutableState<Boolean>,
    private val paymentCompleteState: MutableState<Boolean>,
    private val selectedPaymentMethod: MutableState<String?>,
    private val isCardCheckout: MutableState<Boolean>,
    private val changeAmountState: MutableState<String>,
    private val tipPercents: List<Double>,
    private val customCheckoutTotalText: String,
    private val settingsRepository: SettingsRepository,
    private val sharedNote: String?,
    private val lineSurchargeBreakdown: LineSurchargeBreakdown,
    private val restaurantId: String,
    private val productSubtotal: Double,
    private val appliedDiscount: Double,
    private val taxLines: List<SaleTaxLine>,
    private val taxTotal: Double,
    private val feeLines: List<SaleTaxLine>,
    private val customerNote: String?,
    private val feeTotal: Double,
    private val customLineItems: List<CheckoutLineItem>,
    private val catalogClientId: String?,
    private val cachedProductsState: MutableState<List<ProductResponse>>,
    private val completedReceipts: SnapshotStateList<GroupedItems>,
    private val surchargeSource: TicketSurchargeState,
    private val showOpenShiftDialogState: MutableState<Boolean>,
    private val checkoutError: MutableState<String?>,
    private val isChargingCheckout: MutableState<Boolean>,
    private val hasOpenShiftState: MutableState<Boolean>,
    private val salesRepository: SalesRepository,
    private val posSaleRequest: SnapshotStateList<OpenTicket>,
    private val shiftIdState: MutableState<String?>,
    private val ticketNotesState: MutableState<Map<String, String>>,
    private val showNotesDialog: MutableState<Boolean>,
    private val isOnline: Boolean,
    private val isFreeTextTicket: MutableState<Boolean>,
    private val printReceiptOnCharge: MutableState<Boolean>,
    private val hasDeviceId: Boolean,
    private val customPrinterHost: MutableState<String>,
    private val customPrinterHostInput: MutableState<TextFieldValue>,
    private val closeCheckout: MutableState<Boolean>,
    private val checkoutErrorMessageState: MutableState<String?>,
    private val onOff: MutableState<Boolean>,
    private val itemMenuExpanded: MutableState<Boolean>,
    private val resetSplitAssignments: MutableState<Boolean>,
    private val resetCheckoutDialog: MutableState<Boolean>,
    private val resetCheckoutState: MutableState<Boolean>,
    private val openTicketDeleted: MutableState<Boolean>,
    private val ticketFeesState: MutableState<Map<String, Double>>,
    private val ticketTaxLinesState: MutableState<Map<String, List<SaleTaxLine>>>
) : () -> Unit {
    // invoke is not a suspend function, so this object can serve directly as a plain click
    // callback. Any asynchronous work depends on the coroutineScope passed through.
    override fun invoke() {
        // Arguments are passed by position in the exact order of chargeCurrentCart's parameters.
        // Adding or reordering a parameter there means changing both this list and the constructor
        // in the same order. For example, if isCashPayment and isCardPayment trade places, it
        // still compiles because both are Boolean, but each payment type would be charged as the
        // other.
        chargeCurrentCart(
            cart,
            parsedAmount,
            isCardPayment,
            splitAssignments,
            coroutineScope,
            checkoutErrorState,
            isCashPayment,
            lastChangeAmountState,
            lastCustomerIntoStoreState,
            dryCleaningRepository,
            receiptId,
            appContext,
            selectedCustomerId,
            amountTendered,
            checkoutState,
            paymentCompleteState,
            selectedPaymentMethod,
            isCardCheckout,
            changeAmountState,
            tipPercents,
            customCheckoutTotalText,
            settingsRepository,
            sharedNote,
            lineSurchargeBreakdown,
            restaurantId,
            productSubtotal,
            appliedDiscount,
            taxLines,
            taxTotal,
            feeLines,
            customerNote,
            feeTotal,
            customLineItems,
            catalogClientId,
            cachedProductsState,
            completedReceipts,
            surchargeSource,
            showOpenShiftDialogState,
            checkoutError,
            isChargingCheckout,
            hasOpenShiftState,
            salesRepository,
            posSaleRequest,
            shiftIdState,
            ticketNotesState,
            showNotesDialog,
            isOnline,
            isFreeTextTicket,
            printReceiptOnCharge,
            hasDeviceId,
            customPrinterHost,
            customPrinterHostInput,
            closeCheckout,
            checkoutErrorMessageState,
            onOff,
            itemMenuExpanded,
            resetSplitAssignments,
            resetCheckoutDialog,
            resetCheckoutState,
            openTicketDeleted,
            ticketFeesState,
            ticketTaxLinesState
        )
    }
}
